/*
 * Drives the cart screen against the test server. Each test fills the registered user's cart
 * through the API, opens the cart from home's cart icon, then checks rows, weight totals, removal,
 * checkout and opening an item. The helpers turn what is on screen into comma-joined strings, so
 * one assertEquals checks order and content together. Removal and checkout both go through a
 * DialogHelper confirmation whose first button cancels.
 */
package com.lorvovan;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvovan.Activity.CartActivity;
import com.lorvovan.Activity.HomeActivity;
import com.lorvovan.Activity.NewProductDetailsActivity;
import com.lorvovan.Models.RemoveFromCart.RemoveFromCartRequest;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CartActivityTest extends AppTestBase {

    /** Opens the cart from home's cart icon with the given products in it. */
    private static CartActivity cart(String... productIds) throws Exception {
        // Items go into the server-side cart before home is built, so the cart screen gets them on
        // its first load.
        for (String productId : productIds) {
            addToCart(productId);
        }
        storeLogin("3600");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.imgCart));
        CartActivity cart = next(home, CartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        // An empty cart has no rows to count, so the wait is for the no-data view; otherwise it
        // waits until one row per added product is laid out.
        idleUntil(() -> productIds.length == 0 ? cart.findViewById(R.id.relNoDataFound).isShown() : rows.getChildCount() == productIds.length);
        return cart;
    }

    /**
     * Each row becomes "title description", joined by commas in on-screen order, e.g. "GR-0001
     * Gents Ring 1,GR-0002 Gents Ring 2".
     */
    private static String rows(CartActivity cart) {
        RecyclerView rows = cart.findViewById(R.id.recyclerView);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.append(i == 0 ? "" : ",").append(((TextView) rows.getChildAt(i).findViewById(R.id.tvTitle)).getText())
                    .append(" ").append(((TextView) rows.getChildAt(i).findViewById(R.id.tvDescription)).getText());
        }
        return shown.toString();
    }

    private static String totals(CartActivity cart) {
        return ((TextView) cart.findViewById(R.id.tvGrossWeight)).getText() + " / "
                + ((TextView) cart.findViewById(R.id.tvNetWeight)).getText();
    }

    /**
     * Taps the row's close icon and checks that the dialog is the remove prompt before pressing
     * the chosen button.
     */
    private static void remove(CartActivity cart, int row, int button) throws Exception {
        click(((RecyclerView) cart.findViewById(R.id.recyclerView)).getChildAt(row).findViewById(R.id.imgClose));
        AlertDialog dialog = dialog(cart);
        assertEquals(string(R.string.remove_from_cart), message(dialog));
        press(dialog, button);
    }

    @Test
    public void listsTheItemsWithTheirTotals() throws Exception {
        CartActivity cart = cart("1", "2", "3");
        assertEquals("GR-0001 Gents Ring 1,GR-0002 Gents Ring 2,GR-0003 Gents Ring 3", rows(cart));
        // Per-item weights follow from these totals and the ones below: item 1 is 42.25 gross and
        // 40.25 net, item 2 is 80 and 77.5, item 3 is 117 and 114.
        assertEquals("Total Gross Weight : 239.25 / Total Net Weight : 231.75", totals(cart));
    }

    @Test
    public void removeAsksThenRemovesOnTheServerAndSumsAgainUntilEmpty() throws Exception {
        CartActivity cart = cart("1", "2", "3");
        remove(cart, 1, AlertDialog.BUTTON_NEGATIVE);
        // Cancelling removes nothing, so all three items stay in the adapter.
        assertEquals(3, ((RecyclerView) cart.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        remove(cart, 1, AlertDialog.BUTTON_POSITIVE);
        idleUntil(() -> rows(cart).equals("GR-0001 Gents Ring 1,GR-0003 Gents Ring 3"));
        // Without item 2 the sums drop by 80 and 77.5: 239.25 − 80 = 159.25 and 231.75 − 77.5 =
        // 154.25.
        assertEquals("Total Gross Weight : 159.25 / Total Net Weight : 154.25", totals(cart));

        remove(cart, 0, AlertDialog.BUTTON_POSITIVE);
        idleUntil(() -> rows(cart).equals("GR-0003 Gents Ring 3"));
        remove(cart, 0, AlertDialog.BUTTON_POSITIVE);
        idleUntil(() -> cart.findViewById(R.id.relNoDataFound).isShown());
        // An empty cart hides its main area, and Place Order then gives a hint toast instead of a
        // dialog.
        assertEquals(View.GONE, cart.findViewById(R.id.relMain).getVisibility());
        click(cart.findViewById(R.id.btnPlaceOrder));
        assertEquals(string(R.string.lbl_add_to_cart), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void placeOrderAsksThenSendsTheRemarksAndCloses() throws Exception {
        CartActivity cart = cart("2", "3");
        ((EditText) cart.findViewById(R.id.edtRemarks)).setText("Deliver on Monday");
        click(cart.findViewById(R.id.btnPlaceOrder));
        press(dialog(cart), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0, ApiServer.orders().size());

        click(cart.findViewById(R.id.btnPlaceOrder));
        press(dialog(cart), AlertDialog.BUTTON_POSITIVE);
        // Success opens a second dialog, and only its OK closes the screen.
        AlertDialog placed = dialog(cart);
        assertEquals(string(R.string.order_placed_successfully), message(placed));
        press(placed, AlertDialog.BUTTON_POSITIVE);
        assertTrue(cart.isFinishing());

        List<JsonObject> orders = ApiServer.orders();
        assertEquals(1, orders.size());
        assertEquals("Deliver on Monday", orders.get(0).get("Remarks").getAsString());
        // Product ids are sent as a JSON array of strings in cart order.
        assertEquals("[\"2\",\"3\"]", orders.get(0).get("ProductIds").toString());
        // home asks for its categories and the cart; the emptied cart hides its counter
        int requests = ApiServer.requests();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> ApiServer.requests() == requests + 2);
        // The request count can reach its target before the reply is handled, so one more looper
        // pass lets the counter update run.
        idle();
        assertEquals(View.GONE, home.findViewById(R.id.tvCartCounter).getVisibility());
    }

    @Test
    public void aCheckoutThatCannotReachTheServerSaysSoAndStays() throws Exception {
        CartActivity cart = cart("1");
        // The cart has already loaded; from here the checkout request goes to an address where
        // nothing listens.
        ApiClient.BASE_URL = UNREACHABLE;
        click(cart.findViewById(R.id.btnPlaceOrder));
        press(dialog(cart), AlertDialog.BUTTON_POSITIVE);
        assertEquals(string(R.string.server_error), message(dialog(cart)));
        assertFalse(cart.isFinishing());
        assertEquals(0, ApiServer.orders().size());
    }

    @Test
    public void emptyCartShowsTheHintOnPlaceOrder() throws Exception {
        CartActivity cart = cart();
        click(cart.findViewById(R.id.btnPlaceOrder));
        assertEquals(string(R.string.lbl_add_to_cart), ShadowToast.getTextOfLatestToast());
        // An empty cart opens no confirmation dialog.
        assertEquals(null, showing(cart));
    }

    @Test
    public void tappingAnItemOpensTheCartPagerAtItWithoutAddToCart() throws Exception {
        CartActivity cart = cart("1", "2", "3");
        click(((RecyclerView) cart.findViewById(R.id.recyclerView)).getChildAt(2).findViewById(R.id.imgProduct));
        NewProductDetailsActivity pager = next(cart, NewProductDetailsActivity.class);
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        // The pager opens at the tapped row's position, 2 for the third item.
        assertEquals(2, viewPager.getCurrentItem());
        View page = NewProductDetailsActivityTest.page(viewPager, R.id.tvProductName, "GR-0003");
        // When the page is opened from the cart, it hides its add-to-cart button.
        assertEquals(View.GONE, page.findViewById(R.id.btnAddToCart).getVisibility());
        assertEquals("Gents Ring 3", NewProductDetailsActivityTest.text(page, R.id.tvItemCode));
    }

    @Test
    public void aRefusalShowsTheServersMessageAndChangesNothing() throws Exception {
        CartActivity cart = cart("1", "2");
        RemoveFromCartRequest gone = new RemoveFromCartRequest();
        gone.setUserId("1");
        gone.setCartId("1");
        gone.setProductId("1");
        // Product 1 is removed without the screen knowing, so the cart still lists it but the
        // server refuses the later removal.
        ApiClient.getClient().create(ApiInterface.class).removeFromCart("", gone).execute();

        remove(cart, 0, AlertDialog.BUTTON_POSITIVE);
        idleUntil(() -> "The item is not in the cart".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("GR-0001 Gents Ring 1,GR-0002 Gents Ring 2", rows(cart));
        // The refusal leaves rows and totals as loaded: 42.25 + 80 = 122.25 and 40.25 + 77.5 =
        // 117.75.
        assertEquals("Total Gross Weight : 122.25 / Total Net Weight : 117.75", totals(cart));
    }
}
