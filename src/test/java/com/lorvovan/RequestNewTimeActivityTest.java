/*
 * Tests the screen that asks the server for new session time by email; request types an email,
 * taps the button, returns the dialog's message and dismisses the dialog so a later call on the
 * same screen reads a fresh one.
 */
package com.lorvovan;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.lorvovan.Activity.HomeActivity;
import com.lorvovan.Activity.LoginActivity;
import com.lorvovan.Activity.RequestNewTimeActivity;
import com.lorvovan.Rest.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RequestNewTimeActivityTest extends AppTestBase {

    private static String request(RequestNewTimeActivity screen, String email) throws Exception {
        EditText field = screen.findViewById(R.id.edtEmail);
        field.setText(email);
        click(screen.findViewById(R.id.btnRequestTime));
        AlertDialog dialog = dialog(screen);
        String message = message(dialog);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        return message;
    }

    /**
     * Logs in as the demo user and returns the login screen whatever the outcome, so callers check
     * it.
     */
    private static LoginActivity login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUsername)).setText("demo");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("demo123");
        click(login.findViewById(R.id.btnLogin));
        return login;
    }

    @Test
    public void aRegisteredEmailGetsTheFullTimeAgain() throws Exception {
        // the session runs out on the home screen, which tells the server
        storeLogin("1");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Moves the main looper's clock past the short session stored above; the server hears of
        // it on its own HTTP thread, hence the wait until it holds 0.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        idleUntil(() -> ApiServer.leftTime("1") == 0);

        LoginActivity refused = login();
        // The server's login refuses a user whose held time is zero or less.
        assertEquals("Your session time is over, please request new time", message(dialog(refused)));

        click(refused.findViewById(R.id.tvRequestTime));
        RequestNewTimeActivity screen = next(refused, RequestNewTimeActivity.class);
        assertEquals("New time granted, please login", request(screen, "demo@example.com"));
        assertEquals("", ((EditText) screen.findViewById(R.id.edtEmail)).getText().toString());

        next(login(), HomeActivity.class);
        // Login leaves the server's time alone, so this is the full session the request restored.
        assertEquals(3600, ApiServer.leftTime("1"));
    }

    @Test
    public void emailRulesAndAnUnknownEmail() throws Exception {
        RequestNewTimeActivity screen = Robolectric.buildActivity(RequestNewTimeActivity.class).setup().get();
        // One space counts as empty and fails the first rule, while "demo@" passes it and fails
        // the pattern.
        assertEquals(string(R.string.text_validate_email), request(screen, " "));
        assertEquals(string(R.string.text_validate_email_pattern), request(screen, "demo@"));
        // Neither rejected email was sent: the server has answered no call.
        assertEquals(0, ApiServer.requests());
        assertEquals("No user is registered with this email", request(screen, "nobody@example.com"));
    }

    @Test
    public void anErrorStatusSaysTheServerCouldNotAnswer() throws Exception {
        // Every path then starts with "missing/", which the server matches to no call and answers
        // with 404 and no body.
        ApiClient.BASE_URL += "missing/";
        RequestNewTimeActivity screen = Robolectric.buildActivity(RequestNewTimeActivity.class).setup().get();
        assertEquals(string(R.string.server_error), request(screen, "demo@example.com"));
    }

    @Test
    public void theCallRowDialsSupportWithThePermission() throws Exception {
        // Granted first so the tap can place the call at once.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RequestNewTimeActivity screen = Robolectric.buildActivity(RequestNewTimeActivity.class).setup().get();
        click(screen.findViewById(R.id.relCall));
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:+915550100123"), call.getData());
    }
}
