/*
 * Collects a new account's details in a secured form, checks them field by field when Register is
 * tapped, and sends them to the REST register endpoint. A tap goes through onClick to isValidate.
 * That method either shows the first problem in a one-button dialog or lets register build the
 * request from the bound fields and queue it. The callback passes the response to setRegisterData
 * and then hides the loader shown before the call. A return code of "1" shows the server's
 * description and closes the screen once the dialog is answered; tapping the login text also
 * closes it.
 */
package com.lorvovan.Activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.lorvovan.Common.BaseActivity;
import com.lorvovan.Common.DialogHelper;
import com.lorvovan.Interface.DialogCallBack;
import com.lorvovan.Models.Register.RegisterRequest;
import com.lorvovan.Models.Register.RegisterResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ActivityRegisterBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    // classes initialization
    ActivityRegisterBinding binding;

    // variables initialization
    String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes Android treat the window content as secure, keeping it out of
        // screenshots and non-secure displays while personal details are typed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // create an instance of XML Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        // initialize the xml components
        initView();
        /*
        set listeners on xml components which want to handle click event
         */
        setListener();

        // Only onTextChanged does any work; the other two callbacks are empty but must exist
        // because TextWatcher declares them.
        binding.edtAddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // warn once the address reaches its maximum length
                if (s.length() == 100) {

                    // The test is for exactly 100 characters. The dialog appears when an edit
                    // lands on that length, such as typing the 100th character, but not when a
                    // paste jumps the length from 99 to 101.
                    showSingleButtonDialog(getString(R.string.text_validate_address_length));
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
    }

    /*
    initialize the xml components
    */
    private void initView() {


    }

    /*
    set listeners on xml components which want to handle click event
    */
    private void setListener() {

        // Both views share this activity as their listener, so onClick must tell them apart by
        // view id.
        binding.btnRegister.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);


    }

    /*
    Register and Login click events
    */
    @Override
    public void onClick(View view) {

        int id = view.getId();

        switch (id) {
            case R.id.btnRegister:

                // Validation runs before any network work; on failure isValidate has already shown
                // its message, so nothing more happens here.
                if (isValidate()) {

                    register();
                }

                break;

            case R.id.tvLogin:

                // Finishing returns to whatever screen opened registration rather than starting a
                // new login screen.
                finish();

                break;

        }
    }

    /*
    Set Api Call For Register
    */
    private void register() {

        // When the connectivity check fails, no loader is shown and no request is queued.
        if (isConnected()) {

            // Displays Loader
            show(getContext());

            // On Android, Retrofit's enqueue runs the request off the main thread and delivers
            // these callbacks back on it, so views and dialogs can be touched directly inside
            // them.
            getRegisterCall().enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {

                    // Set API Response
                    setRegisterData(response);
                    // Hides Loader
                    hide();

                }

                @Override
                public void onFailure(Call<RegisterResponse> call, Throwable t) {
                    // A transport failure only logs and hides the loader; the form stays filled so
                    // the user can tap Register again.
                    Log.e(TAG, "Error :" + t.getMessage());
                    // Hides Loader
                    hide();
                }
            });
        }
    }

    /*
    Bind API Response
    */
    private void setRegisterData(Response<RegisterResponse> response) {

        printRes(response);

        // An unsuccessful HTTP status falls through with no dialog, and the caller still hides the
        // loader afterwards.
        if (response.isSuccessful()) {

            // API return code 1 means the registration succeeded
            if (response.body().getReturnCode().equals("1")) {

                // The dialog callback ignores its result value and finishes the activity, so the
                // screen closes only after the user acknowledges the server's message.
                DialogHelper dialogHelper = new DialogHelper(response.body().getDescription(), getString(R.string.txt_ok), new DialogCallBack() {
                    @Override
                    public void onResult(int result) {

                        finish();

                    }
                });
                dialogHelper.show(getSupportFragmentManager(), "");

            } else {
                // Any other return code: show the server's message
                showSingleButtonDialog(response.body().getDescription());

            }
        }
    }

    /*
    Create RegisterRequest Body
    */
    private Call<RegisterResponse> getRegisterCall() {
        //Create RegisterRequest
        RegisterRequest registerRequest = new RegisterRequest();
        // Every field is trimmed before sending, as the empty checks in isValidate trim, so a
        // value made only of spaces never reaches the request.
        registerRequest.setFirstName(binding.edtFirstName.getText().toString().trim());
        registerRequest.setLastName(binding.edtLastName.getText().toString().trim());
        registerRequest.setEmail(binding.edtEmail.getText().toString().trim());
        // The mobile number field supplies both the phone number and the mobile number of the
        // request.
        registerRequest.setPhoneNumber(binding.edtMobileNumber.getText().toString().trim());
        registerRequest.setMobileNumber(binding.edtMobileNumber.getText().toString().trim());
        registerRequest.setAddress(binding.edtAddress.getText().toString().trim());
        registerRequest.setCity(binding.edtCity.getText().toString().trim());
        registerRequest.setPincode(binding.edtPincode.getText().toString().trim());
        registerRequest.setCompanyName(binding.edtCompanyName.getText().toString().trim());
        registerRequest.setTinNumber(binding.edtTinNumber.getText().toString().trim());
        registerRequest.setUserName(binding.edtUsername.getText().toString().trim());
        registerRequest.setPassword(binding.edtPassword.getText().toString().trim());
        // The role is a fixed value sent with every registration and does not come from the form.
        registerRequest.setUserRole("2");
        // Create ApiInterface
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Builds the register call for the REST API
        return apiInterface.register(getToken(), registerRequest);
    }

    /*
    Checks internet is connected or not
     */
    private boolean isConnected() {
        return isConnected(getSupportFragmentManager(), getContext());
    }

    /*
   Check User Entered value is correct and validate view
    */
    private boolean isValidate() {

        // isValidate stays false unless the whole else-if chain passes, and errorMessage takes the
        // text of the first failing check.
        boolean isValidate = false;

        String errorMessage = "";

        // Checks run top to bottom and stop at the first failure, so with an empty first name and
        // a bad email only the first-name message is shown.
        if (binding.edtFirstName.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_firstname);

        } else if (binding.edtLastName.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_lastname);

        } else if (binding.edtEmail.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_email);

        } else if (!validateEmail(binding.edtEmail.getText().toString())) {

            // The pattern check receives the untrimmed email, while the empty check above trimmed
            // it.
            errorMessage = getString(R.string.text_validate_email_pattern);

        } else if (binding.edtMobileNumber.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_mobile);

        } else if (binding.edtMobileNumber.getText().toString().length() != 10) {

            // Length is counted on the untrimmed text: ten digits give 10 and pass, but ten digits
            // plus a trailing space give 11 and show the length message.
            errorMessage = getString(R.string.text_validate_mobile_length);

        } else if (binding.edtAddress.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_address);

        } else if (binding.edtCity.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_city);

        } else if (binding.edtPincode.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_pincode);

        } else if (binding.edtPincode.getText().toString().length() != 6) {

            // Exactly 6 untrimmed characters are required, so "12345" fails with length 5.
            errorMessage = getString(R.string.text_validate_pincode_length);

        } else if (binding.edtCompanyName.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_company_name);

        } else if (binding.edtTinNumber.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_tin_number);

        } else if (binding.edtTinNumber.getText().toString().length() != 11) {

            // Exactly 11 untrimmed characters are required here.
            errorMessage = getString(R.string.text_validate_tin_number_length);

        } else if (binding.edtUsername.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_username);

        } else if (binding.edtPassword.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_password);

        } else if (binding.edtConfirmPassword.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_confirm_password);

        } else if (!binding.edtConfirmPassword.getText().toString().trim().equals(binding
                .edtPassword.getText().toString().trim())) {

            // Both passwords are trimmed before comparing, so "abc " and "abc" count as a match,
            // which agrees with the trimmed password placed in the request.
            errorMessage = getString(R.string.text_validate_match_password);

        } else {
            isValidate = true;
        }
        if (isValidate) {
            return true;
        } else {
            // Only the failing path shows a dialog; a passing form returns true silently so
            // onClick can go on to register.
            showSingleButtonDialog(errorMessage);
            return false;
        }
    }

    /*
    Get Activity context
     */
    private Context getContext() {
        // Returns the activity itself, so code inside the anonymous callbacks gets a Context
        // rather than the callback object.
        return RegisterActivity.this;
    }

}
