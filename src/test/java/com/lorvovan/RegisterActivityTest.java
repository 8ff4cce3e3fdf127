/*
 * Drives the registration screen against the API server: fill types one value per field by index
 * into a screen, open launches a fresh one, and each test taps Register and reads the dialog that
 * comes up.
 */
package com.lorvovan;

import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.lorvovan.Activity.HomeActivity;
import com.lorvovan.Activity.LoginActivity;
import com.lorvovan.Activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RegisterActivityTest extends AppTestBase {

    /**
     * VALID holds each field's value at the same index, so both arrays must stay twelve long and
     * in step.
     */
    private static final int[] FIELDS = {R.id.edtFirstName, R.id.edtLastName, R.id.edtEmail, R.id.edtMobileNumber,
            R.id.edtAddress, R.id.edtCity, R.id.edtPincode, R.id.edtCompanyName, R.id.edtTinNumber,
            R.id.edtUsername, R.id.edtPassword, R.id.edtConfirmPassword};
    /**
     * Each value passes its rules, with ten mobile digits, six pincode digits, eleven TIN
     * characters and matching passwords, so a test can break exactly one field by overwriting one
     * index.
     */
    private static final String[] VALID = {"Asha", "Rao", "asha@example.com", "9876543210", "12 Market Road",
            "Pune", "411001", "Rao Jewels", "27AAPFU0939", "asha", "secret1", "secret1"};

    private static RegisterActivity fill(RegisterActivity register, String[] values) {
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) register.findViewById(FIELDS[i])).setText(values[i]);
        }
        return register;
    }

    private static RegisterActivity open() {
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    @Test
    public void registersAndTheNewUserCanSignIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tvRegister));
        RegisterActivity register = fill(next(login, RegisterActivity.class), VALID);
        click(register.findViewById(R.id.btnRegister));
        AlertDialog dialog = dialog(register);
        assertEquals("Registered successfully, please login", message(dialog));
        // The success dialog keeps the screen open, and pressing its button closes it.
        assertFalse(register.isFinishing());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(register.isFinishing());

        ((EditText) login.findViewById(R.id.edtUsername)).setText("asha");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("secret1");
        // The server's register stored the new user with a full session, so these credentials log
        // in and reach Home.
        click(login.findViewById(R.id.btnLogin));
        next(login, HomeActivity.class);
    }

    @Test
    public void eachRuleShowsItsMessageInOrder() throws Exception {
        // Rows are field index, typed value and expected message id; a field with two rows is
        // checked for empty first, then for pattern, length or match, e.g. mobile "987654321" has
        // nine digits where ten pass.
        Object[][] cases = {
                {0, "", R.string.text_validate_firstname},
                {1, "", R.string.text_validate_lastname},
                {2, "", R.string.text_validate_email},
                {2, "asha.example.com", R.string.text_validate_email_pattern},
                {3, "", R.string.text_validate_mobile},
                {3, "987654321", R.string.text_validate_mobile_length},
                {4, "", R.string.text_validate_address},
                {5, "", R.string.text_validate_city},
                {6, "", R.string.text_validate_pincode},
                {6, "41100", R.string.text_validate_pincode_length},
                {7, "", R.string.text_validate_company_name},
                {8, "", R.string.text_validate_tin_number},
                {8, "27AAPFU093", R.string.text_validate_tin_number_length},
                {9, "", R.string.text_validate_username},
                {10, "", R.string.text_validate_password},
                {11, "", R.string.text_validate_confirm_password},
                {11, "secret2", R.string.text_validate_match_password},
        };
        for (Object[] rule : cases) {
            // Cloned so each case starts all valid and VALID stays untouched.
            String[] values = VALID.clone();
            values[(int) rule[0]] = (String) rule[1];
            // a later field is empty too: only the first failing rule may show
            if ((int) rule[0] + 1 < values.length) {
                values[(int) rule[0] + 1] = "";
            }
            RegisterActivity register = fill(open(), values);
            click(register.findViewById(R.id.btnRegister));
            assertEquals(string((int) rule[2]), message(dialog(register)));
        }
    }

    @Test
    public void takenUserNameShowsTheServersRefusal() throws Exception {
        String[] values = VALID.clone();
        // The server compares user names ignoring case against the users it holds and refuses a
        // match; the dialog shows its Description.
        values[9] = "demo";
        RegisterActivity register = fill(open(), values);
        click(register.findViewById(R.id.btnRegister));
        assertEquals("The user name is already taken", message(dialog(register)));
        assertFalse(register.isFinishing());
    }

    @Test
    public void theHundredthAddressCharacterShowsTheWarning() throws Exception {
        RegisterActivity register = open();
        EditText address = register.findViewById(R.id.edtAddress);
        address.setText(new String(new char[99]).replace('\0', 'a'));
        org.junit.Assert.assertNull(showing(register));
        // The hundredth character alone brings up the warning, without pressing Register.
        address.append("b");
        assertEquals(string(R.string.text_validate_address_length), message(dialog(register)));
    }
}
