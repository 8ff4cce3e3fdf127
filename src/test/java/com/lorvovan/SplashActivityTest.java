/*
 * Tests the launch screen, which fetches the settings, stores them under their keys in Preferences
 * and opens Login, or Home when a login is already stored; an unreachable server or a ReturnCode
 * of "0" brings up a dialog instead.
 */
package com.lorvovan;

import android.support.v7.app.AlertDialog;

import com.lorvovan.Activity.HomeActivity;
import com.lorvovan.Activity.LoginActivity;
import com.lorvovan.Activity.SplashActivity;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Rest.ApiClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestBase {

    /**
     * Keys are read back in order; expected in the first test holds the value for the same index.
     */
    private static final String[] KEYS = {"homePageImagePath", "productImageSmall", "productImageMedium",
            "productImageLarge", "helpLineNumber", "supportTimings", "placeHolder", "GWT", "NWT", "LAM",
            "LBR_TOUCH", "other", "FromNWT", "ToNWT", "PageSize", "Name"};

    @Test
    public void storesTheSettingsAndOpensLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, LoginActivity.class);
        // The URL values begin with the test server's address because the server replaces "{BASE}"
        // in each setting with its own base address when it starts.
        String[] expected = {ApiClient.BASE_URL + "images/category/", ApiClient.BASE_URL + "images/product/small/",
                ApiClient.BASE_URL + "images/product/medium/", ApiClient.BASE_URL + "images/product/large/",
                "+91 5550100123", "Mon-Sat 10:00-18:00", ApiClient.BASE_URL + "images/placeholder.jpg",
                "Gross Weight", "Net Weight", "Amount", "Touch", "Other", "0", "200", "10", "Lorvovan"};
        for (int i = 0; i < KEYS.length; i++) {
            // The key is the failure message, so a wrong value names its setting.
            assertEquals(KEYS[i], expected[i], Preferences.getValue_String(splash, KEYS[i]));
        }
    }

    @Test
    public void aStoredUserGoesHome() throws Exception {
        storeLogin("3600");
        next(Robolectric.buildActivity(SplashActivity.class).setup().get(), HomeActivity.class);
    }

    @Test
    public void anUnreachableServerIsSaidAndTriedAgain() throws Exception {
        String server = ApiClient.BASE_URL;
        ApiClient.BASE_URL = UNREACHABLE;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = dialog(splash);
        assertEquals(string(R.string.server_error), message(dialog));
        // Restored before the retry, so the retry reaches the server and goes on to Login.
        ApiClient.BASE_URL = server;
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        next(splash, LoginActivity.class);
    }

    @Test
    public void anotherReturnCodeShowsTheServersMessageAndStays() throws Exception {
        // Port 0 lets the system pick a free port, and every path gets the same "0" answer.
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            byte[] body = "{\"ReturnCode\":\"0\",\"Description\":\"Down for maintenance\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        down.start();
        try {
            ApiClient.BASE_URL = "http://127.0.0.1:" + down.getAddress().getPort() + "/";
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals("Down for maintenance", message(dialog(splash)));
            // No screen follows and nothing was stored, so PageSize still reads empty.
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertEquals("", Preferences.getValue_String(splash, "PageSize"));
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            down.stop(0);
        }
    }
}
