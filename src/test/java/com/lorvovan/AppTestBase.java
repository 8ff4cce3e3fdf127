package com.lorvovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvovan.Activity.HomeActivity;
import com.lorvovan.Activity.ProductActivity;

import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.DialogHelper;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Models.AddToCart.AddToCartRequest;
import com.lorvovan.Models.GetProduct.GetCategoryWiseProductsItem;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the tests: a fresh server stand-in that the app is pointed at, Picasso's
 * provider, the app's shared static state as at start, and waits on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** An address where no server listens: each call there fails as on a dropped connection. */
    protected static final String UNREACHABLE = "http://127.0.0.1:1/";

    @Before
    public void startHost() throws Exception {
        // This runs before any activity is built, so every call the app makes in this test goes to
        // this test's own server.
        ApiClient.BASE_URL = ApiServer.start(0);
        // This is set up before any screen is built, so screens that load images find Picasso's
        // provider ready.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // AppConstants fields are static and outlive each test. They are reset here so one test's
        // lists, page count, position or loading state never leak into the next.
        AppConstants.productsArrayList.clear();
        AppConstants.getCartItemsItemArrayList.clear();
        AppConstants.childCategoryMap.clear();
        AppConstants.pageCounts = 1;
        AppConstants.position = 0;
        AppConstants.isLoadingProductList = true;
        AppConstants.hide();
    }

    /** Runs what the main looper holds now. */
    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before the deadline. A condition met on the last pass still
        // passes, and met keeps the last answer for the assert.
        long end = System.currentTimeMillis() + 10000;
        idle();
        boolean met;
        while (!(met = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            // The sleep gives work on other threads time to post to the main looper before it runs
            // again.
            Thread.sleep(5);
            idle();
        }
        assertTrue("timed out waiting", met);
    }

    /** Drops the network, as the connectivity checks see it. */
    protected static void dropNetwork() {
        // With no active network info, code that asks ConnectivityManager sees no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static void click(View view) {
        // This refuses a hidden or detached view, so a test cannot press something the user could
        // not see.
        assertTrue("not clickable on screen", view.isShown());
        view.performClick();
        idle();
    }

    /** Puts a product into the registered user's cart on the server, as another screen would. */
    protected static void addToCart(String productId) throws IOException {
        AddToCartRequest request = new AddToCartRequest();
        request.setUserId("1");
        request.setProductId(productId);
        // execute runs the call synchronously, so the item is on the server before the test goes
        // on.
        ApiClient.getClient().create(ApiInterface.class).addToCart("", request).execute();
    }

    /** Signs the registered user in as a stored login does. */
    protected static void storeLogin(String leftTime) {
        // User "1" is the same user that addToCart puts items in the cart for.
        Preferences.setValue(RuntimeEnvironment.getApplication(), "UserId", "1");
        Preferences.setValue(RuntimeEnvironment.getApplication(), "LeftTime", leftTime);
    }

    /** Opens a top category's product list from the home grid, as a signed-in user does. */
    protected static ActivityController<ProductActivity> productList(String categoryName) throws InterruptedException {
        storeLogin("3600");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        idleUntil(() -> grid.getChildCount() > 0);
        // Every tile whose title matches is clicked. If no name matches, nothing is clicked and
        // nextController then times out.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString().equals(categoryName)) {
                click(grid.getChildAt(i).findViewById(R.id.relMain));
            }
        }
        ActivityController<ProductActivity> list = nextController(home, ProductActivity.class);
        // The wait ends when loading has finished or when the no-data view is showing.
        idleUntil(() -> !AppConstants.isLoadingProductList || list.get().findViewById(R.id.tvNoDataFound).isShown());
        return list;
    }

    /** The ids of the products that the screens share, in order. */
    protected static String loadedIds() {
        StringBuilder ids = new StringBuilder();
        for (GetCategoryWiseProductsItem product : AppConstants.productsArrayList) {
            // The ids are comma-separated with no leading comma, e.g. "1,2,3". An empty list gives
            // "".
            ids.append(ids.length() == 0 ? "" : ",").append(product.getID());
        }
        return ids.toString();
    }

    /**
     * ids(1, 3) gives "1,2,3". When from is greater than to, the result is "".
     */
    protected static String ids(int from, int to) {
        StringBuilder ids = new StringBuilder();
        for (int id = from; id <= to; id++) {
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        return ids.toString();
    }

    /** Waits for the activity that the given one starts, and starts it. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        return nextController(from, expected).get();
    }

    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> expected)
            throws InterruptedException {
        final Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is caught in the array the first time
        // it appears. Asking again would return the next one or null.
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The failure message names the class that was actually started.
        assertTrue(started[0].getComponent().getClassName(), started[0].getComponent().getClassName().equals(expected.getName()));
        // The activity is built from the captured intent, so it sees the extras that were sent.
        return Robolectric.buildActivity(expected, started[0]).setup();
    }

    /** Waits for a DialogHelper dialog on the activity and returns it. */
    protected static AlertDialog dialog(FragmentActivity activity) throws InterruptedException {
        final AlertDialog[] found = new AlertDialog[1];
        idleUntil(() -> (found[0] = showing(activity)) != null);
        return found[0];
    }

    protected static AlertDialog showing(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Fragments are searched newest first, so a dialog on top of another is the one returned.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogHelper) {
                AlertDialog dialog = (AlertDialog) ((DialogHelper) fragments.get(i)).getDialog();
                // A DialogHelper can still be listed after its dialog is gone, so only a showing
                // dialog counts.
                if (dialog != null && dialog.isShowing()) {
                    return dialog;
                }
            }
        }
        return null;
    }

    protected static String message(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        assertNotNull(message);
        return message.getText().toString();
    }

    /** Presses a dialog button: BUTTON_NEGATIVE is a two-button dialog's first, BUTTON_POSITIVE the other. */
    protected static void press(AlertDialog dialog, int button) {
        // Running the looper after the click lets the button's handler finish before the test
        // checks anything.
        dialog.getButton(button).performClick();
        idle();
    }
}
