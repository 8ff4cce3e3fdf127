/*
 * Fills the login form through Fields, taps login, and checks where the app goes and what
 * Preferences holds afterwards. It covers a good login, the remember box, empty fields, a wrong
 * password and no network. ApiServer.requests() counts what reached the test server, so the
 * validation and offline tests show that no request was sent.
 */
package com.lorvovan;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lorvovan.Activity.HomeActivity;
import com.lorvovan.Activity.LoginActivity;
import com.lorvovan.Common.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestBase {

    /**
     * Looks up the form's four views of one LoginActivity; a new Fields is needed for each new
     * activity, because the views belong to it.
     */
    private static class Fields {
        final EditText userName;
        final EditText password;
        final CheckBox remember;
        final View login;

        Fields(LoginActivity activity) {
            userName = activity.findViewById(R.id.edtUsername);
            password = activity.findViewById(R.id.edtPassword);
            remember = activity.findViewById(R.id.checkbox);
            login = activity.findViewById(R.id.btnLogin);
        }
    }

    /**
     * The text is set after setup, so it replaces any remembered values already in the form.
     */
    private LoginActivity fill(String userName, String password, boolean remember) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Fields fields = new Fields(login);
        fields.userName.setText(userName);
        fields.password.setText(password);
        fields.remember.setChecked(remember);
        click(fields.login);
        return login;
    }

    @Test
    public void signsInAndStoresTheUser() throws Exception {
        // A good login opens home and stores the user's id, names, user name and e-mail in
        // Preferences.
        LoginActivity login = fill("demo", "demo123", false);
        next(login, HomeActivity.class);
        assertEquals("1", Preferences.getValue_String(login, "UserId"));
        assertEquals("Demo", Preferences.getValue_String(login, "FirstName"));
        assertEquals("User", Preferences.getValue_String(login, "LastName"));
        assertEquals("demo", Preferences.getValue_String(login, "UserName"));
        assertEquals("demo@example.com", Preferences.getValue_String(login, "EmailId"));
        // the home screen's timer has started counting down from the 3600 seconds stored
        assertTrue(Integer.parseInt(Preferences.getValue_String(login, "LeftTime")) > 3590);
    }

    @Test
    public void rememberKeepsTheLoginForTheNextScreenAndUntickedClearsIt() throws Exception {
        // Logging in with remember ticked fills the next login screen with the name and password.
        // Logging in again unticked leaves the following screen empty, so the stored values are
        // cleared.
        next(fill("demo", "demo123", true), HomeActivity.class);
        Fields remembered = new Fields(Robolectric.buildActivity(LoginActivity.class).setup().get());
        assertEquals("demo", remembered.userName.getText().toString());
        assertEquals("demo123", remembered.password.getText().toString());

        next(fill("demo", "demo123", false), HomeActivity.class);
        Fields forgotten = new Fields(Robolectric.buildActivity(LoginActivity.class).setup().get());
        assertEquals("", forgotten.userName.getText().toString());
        assertEquals("", forgotten.password.getText().toString());
    }

    @Test
    public void emptyFieldsShowTheirMessageAndSendNothing() throws Exception {
        // The username is checked first: with both fields empty, only its message shows.
        LoginActivity login = fill("", "", false);
        AlertDialog dialog = dialog(login);
        assertEquals(string(R.string.text_validate_username), message(dialog));
        // The first dialog is dismissed before the second tap, so dialog(login) then shows the
        // password message.
        press(dialog, AlertDialog.BUTTON_POSITIVE);

        Fields fields = new Fields(login);
        fields.userName.setText("demo");
        click(fields.login);
        assertEquals(string(R.string.text_validate_password), message(dialog(login)));
        assertEquals(0, ApiServer.requests());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // A wrong password shows the server's text in the dialog and leaves UserId empty.
        LoginActivity login = fill("demo", "wrong", false);
        assertEquals("Invalid user name or password", message(dialog(login)));
        assertEquals("", Preferences.getValue_String(login, "UserId"));
    }

    @Test
    public void offlineShowsTheNoConnectionDialogAndSendsNothing() throws Exception {
        // dropNetwork runs before the form is built and filled, so the tap already meets no
        // connection.
        dropNetwork();
        LoginActivity login = fill("demo", "demo123", false);
        assertEquals(string(R.string.no_internet), message(dialog(login)));
        assertEquals(0, ApiServer.requests());
    }
}
