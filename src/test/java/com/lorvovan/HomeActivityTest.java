/*
 * Checks the home screen after storeLogin has stored a user with a given number of seconds left.
 * It covers the category grid, the cart counter, the countdown timer, logout and the double back
 * press. The timer tests advance the main looper with idleFor, so time passes as simulated looper
 * time. ApiServer.leftTime gives the seconds the test server holds for user "1".
 */
package com.lorvovan;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvovan.Activity.CartActivity;
import com.lorvovan.Activity.HomeActivity;
import com.lorvovan.Activity.LoginActivity;
import com.lorvovan.Common.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends AppTestBase {

    /**
     * storeLogin runs before setup, so the stored login and left time are already in place when
     * the activity is created.
     */
    private static HomeActivity home(String leftTime) {
        storeLogin(leftTime);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void showsTheTopCategoriesInAGridAndTheTimer() throws Exception {
        HomeActivity home = home("3600");
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        idleUntil(() -> grid.getChildCount() == 4);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String[] names = {"Gold", "Silver", "Diamond", "Platinum"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        // With nothing added to the cart, the counter stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.tvCartCounter).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("0:59:57", ((TextView) home.findViewById(R.id.tvTimer)).getText().toString());
    }

    @Test
    public void theCartCounterShowsTheCartsCountAndOpensTheCart() throws Exception {
        // Both products are added before the home screen is built, so the counter can show "2".
        addToCart("1");
        addToCart("2");
        HomeActivity home = home("3600");
        TextView counter = home.findViewById(R.id.tvCartCounter);
        idleUntil(() -> counter.getVisibility() == View.VISIBLE);
        assertEquals("2", counter.getText().toString());
        click(counter);
        next(home, CartActivity.class);
    }

    @Test
    public void theTimerLogsOutAtZero() throws Exception {
        // With "2" seconds left, three seconds of looper time pass zero. The app opens login, the
        // server's left time for user "1" is 0, and UserId is cleared.
        HomeActivity home = home("2");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(home, LoginActivity.class);
        assertEquals(0, ApiServer.leftTime("1"));
        assertEquals("", Preferences.getValue_String(home, "UserId"));
    }

    @Test
    public void logoutAsksFirstThenClearsTheUserAndKeepsTheRememberedLogin() throws Exception {
        // USERNAME is the remembered login name, which logout must leave in place while it clears
        // UserId.
        Preferences.setValue(org.robolectric.RuntimeEnvironment.getApplication(), "USERNAME", "demo");
        HomeActivity home = home("1800");
        click(home.findViewById(R.id.tvLogout));
        // Declining starts no activity and keeps UserId "1".
        press(dialog(home), AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("1", Preferences.getValue_String(home, "UserId"));

        click(home.findViewById(R.id.tvLogout));
        press(dialog(home), AlertDialog.BUTTON_POSITIVE);
        next(home, LoginActivity.class);
        assertEquals("", Preferences.getValue_String(home, "UserId"));
        assertEquals("demo", Preferences.getValue_String(home, "USERNAME"));
        // After confirming, the server still holds 1800 seconds for the user, allowing one second
        // of difference.
        assertEquals(1800, ApiServer.leftTime("1"), 1);
    }

    @Test
    public void backOnceWarnsAndTwiceExits() {
        HomeActivity home = home("3600");
        // The first back press only shows the toast; the second one finishes the activity.
        home.onBackPressed();
        assertEquals("Press Back again to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
