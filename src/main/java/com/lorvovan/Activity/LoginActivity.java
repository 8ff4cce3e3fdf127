/*
 * Runs the login screen. It fills in remembered credentials, checks that both fields are filled,
 * and posts a login request. On return code "1" it stores the user's profile and the session's
 * "LeftTime" and replaces itself with HomeActivity. Separate links open registration and the
 * request-new-time screen.
 */
package com.lorvovan.Activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.lorvovan.Common.BaseActivity;
import com.lorvovan.Models.login.LoginRequest;
import com.lorvovan.Models.login.LoginResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ActivityLoginBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    ActivityLoginBinding binding;
    String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the login window out of screenshots and the recent-apps preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initView();
        setListener();
    }

    private void initView() {
        // Prefills fields from "USERNAME" and "PASSWORD", which rememberOrNot saves; an empty
        // value means nothing was remembered.
        if (!getPrefValue(getContext(), "USERNAME").equals("")) {
            binding.edtUsername.setText(getPrefValue(getContext(), "USERNAME"));
        }
        if (!getPrefValue(getContext(), "PASSWORD").equals("")) {
            binding.edtPassword.setText(getPrefValue(getContext(), "PASSWORD"));
        }
    }

    private void setListener() {
        binding.btnLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvRequestTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                // The request is sent only after validation succeeds.
                if (isValidate()) login();
                break;

            case R.id.tvRegister:
                navigateTo(getContext(), RegisterActivity.class);
                break;

            case R.id.tvRequestTime:
                navigateTo(getContext(), RequestNewTimeActivity.class);
                break;
        }
    }

    /**
     * When the box is checked, stores the field text as typed (untrimmed); when it is unchecked,
     * blanks both keys, so the next launch starts with empty fields.
     */
    private void rememberOrNot() {
        if (binding.checkbox.isChecked()) {
            setPrefValue(getContext(), "USERNAME", binding.edtUsername.getText().toString());
            setPrefValue(getContext(), "PASSWORD", binding.edtPassword.getText().toString());
        } else {
            setPrefValue(getContext(), "USERNAME", "");
            setPrefValue(getContext(), "PASSWORD", "");
        }
    }

    private void login() {
        if (isConnected()) {
            show(getContext());
            getLoginCall().enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    setLoginData(response);
                    hide();
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    Log.e(TAG, "Error :" + t.getMessage());
                    hide();
                }
            });
        }
    }

    private void setLoginData(Response<LoginResponse> response) {
        printRes(response);
        // The remember choice is saved on any HTTP success, even when the return code then reports
        // a failed login.
        if (response.isSuccessful()) {
            rememberOrNot();
        }
        if (response.body() == null) {
            return;
        }
        // Return code "1" means the login was accepted; the stored "LeftTime" is later parsed as
        // an integer by HomeActivity's timer.
        if (response.body().getReturnCode().equals("1")) {
            setPrefValue(getContext(), "UserId", response.body().getUserId());
            setPrefValue(getContext(), "EmailId", response.body().getEmailId());
            setPrefValue(getContext(), "UserName", response.body().getUserName());
            setPrefValue(getContext(), "FirstName", response.body().getFirstName());
            setPrefValue(getContext(), "LastName", response.body().getLastName());
            setPrefValue(getContext(), "LeftTime", response.body().getLeftTime());

            // Closes this screen while opening HomeActivity, so Back from home does not return
            // here.
            navigateWithFinish(getContext(), HomeActivity.class);
        } else {
            showSingleButtonDialog(response.body().getDescription());
        }
    }

    private Call<LoginResponse> getLoginCall() {
        LoginRequest request = new LoginRequest();
        // Whitespace is trimmed before sending, unlike the values rememberOrNot stores.
        request.setUserName(binding.edtUsername.getText().toString().trim());
        request.setPassword(binding.edtPassword.getText().toString().trim());
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        return apiService.login(getToken(), request);
    }

    private boolean isConnected() {
        return isConnected(getSupportFragmentManager(), getContext());
    }

    private boolean isValidate() {
        boolean isValid;
        String message = "";
        // Username is checked before password, so only the first missing field's message is shown;
        // input made only of spaces counts as empty.
        if (binding.edtUsername.getText().toString().trim().equals("")) {
            isValid = false;
            message = getString(R.string.text_validate_username);
        } else if (binding.edtPassword.getText().toString().trim().equals("")) {
            isValid = false;
            message = getString(R.string.text_validate_password);
        } else {
            isValid = true;
        }
        if (!isValid) {
            showSingleButtonDialog(message);
            return false;
        }
        return true;
    }

    private Context getContext() {
        return LoginActivity.this;
    }
}
