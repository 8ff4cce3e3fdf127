/*
 * Lets a user submit an email address to request a new time, and place a direct phone call to a
 * fixed number, in a secured window. Starting the screen asks for the CALL_PHONE permission, and
 * the call button asks again before dialing, so the call goes out only once the permission is
 * held. The request button runs isValidate, then sends the trimmed email through the REST API. It
 * shows the server's description, or a generic server error text, in a one-button dialog.
 */
package com.lorvovan.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.lorvovan.Common.BaseActivity;
import com.lorvovan.Models.RequestForNewTime.RequestForNewTimeRequest;
import com.lorvovan.Models.RequestForNewTime.RequestForNewTimeResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ActivityRequestNewTimeBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestNewTimeActivity extends BaseActivity implements View.OnClickListener {

    // classes initialization
    ActivityRequestNewTimeBinding binding;

    // variables initialization
    private final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // create an instance of XML Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_new_time);
        // Asking at start means the permission prompt usually appears before the user first taps
        // the call area.
        callPermission();
        // set listeners on xml components which want to handle click event
        setListener();

    }

    /*
      set listeners on xml components which want to handle click event
      */
    private void setListener() {

        binding.btnRequestTime.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.relCall.setOnClickListener(this);


    }

    /*
   RequestNewTime, back and call click events
   */
    @Override
    public void onClick(View view) {

        int id = view.getId();

        switch (id) {

            case R.id.btnRequestTime:

                if (isValidate()) {

                    requestForNewTime();

                }
                break;

            case R.id.imgBack:

                onBackPressed();

                break;

            case R.id.relCall:

                makeCall();

                break;


        }
    }


    /**
     * Request code sent with the permission request; Android returns it with the user's answer so
     * the answer can be matched to this request.
     */
    public static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 0;

    protected void callPermission() {
        Log.e(TAG, "call");

        // Runtime permission requests exist only from API 23 (M); below that the permission is
        // granted at install and the method only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.e(TAG, "sdk");
            if (this.checkSelfPermission(Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "self permission");
                // Both branches issue the same CALL_PHONE request and return; the rationale branch
                // differs only by an extra log line.
                if (this.shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                    Log.e(TAG, "should show permission");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        this.requestPermissions(
                                new String[]{Manifest.permission.CALL_PHONE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    }
                    return;
                }
                // requestPermissions returns at once, and the user's answer arrives later through
                // the activity's permission result callback.
                this.requestPermissions(
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_PERMISSIONS_REQUEST_CALL_PHONE);
                return;
            }
            Log.e(TAG, "sdk");
        }
        Log.e(TAG, "call");
    }

    private void makeCall() {

        callPermission();

        // The request is asynchronous, so this check sees the state from before the user answers.
        // On first use a tap only prompts, and the user must tap again after granting.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Log.e(TAG, "makeCall(){...}");
        // ACTION_CALL places the call without the dialer's confirmation step, which is why
        // CALL_PHONE must be held; without it startActivity throws a SecurityException.
        Intent phoneIntent = new Intent(Intent.ACTION_CALL);
        phoneIntent.setData(Uri.parse("tel:+915550100123"));
        startActivity(phoneIntent);
    }


    /*
    Set Api Call For Request New Time
    */
    private void requestForNewTime() {

        if (isConnected()) {

            // Displays Loader
            show(getContext());

            requestForNewTimeCall().enqueue(new Callback<RequestForNewTimeResponse>() {
                @Override
                public void onResponse(Call<RequestForNewTimeResponse> call, Response<RequestForNewTimeResponse> response) {

                    // The email field is cleared on any HTTP response, successful or not, before
                    // the dialog appears.
                    binding.edtEmail.setText("");

                    // Retrofit gives a null body for non-2xx statuses, and that case falls back to
                    // the generic server error text.
                    showSingleButtonDialog(response.body() != null ? response.body().getDescription() : getString(R.string.server_error));

                    // Hides Loader
                    hide();
                }

                @Override
                public void onFailure(Call<RequestForNewTimeResponse> call, Throwable t) {
                    Log.e(TAG, "Error :" + t.getMessage());
                    // Hides Loader
                    hide();
                    // Here the loader is hidden before the error dialog is shown, unlike the
                    // response path.
                    showSingleButtonDialog(getString(R.string.server_error));

                }
            });
        }
    }

    /*
    Create RequestNewTime Body
    */
    private Call<RequestForNewTimeResponse> requestForNewTimeCall() {
        // Create RequestForNewTimeRequest
        RequestForNewTimeRequest request = new RequestForNewTimeRequest();
        // The email is trimmed before sending, while the pattern check in isValidate saw the
        // untrimmed text.
        request.setEmailId(binding.edtEmail.getText().toString().trim());

        // Create ApiInterface
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // Builds the request-new-time call for the REST API
        return apiInterface.requestForNewTime(getToken(), request);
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

        // The result stays false unless the email is non-empty after trimming and also passes
        // validateEmail.
        boolean isValidate = false;

        String errorMessage = "";

        // Empty is checked first, so an entry of only spaces gets the empty-email message rather
        // than the pattern message.
        if (binding.edtEmail.getText().toString().trim().equals("")) {

            errorMessage = getString(R.string.text_validate_email);

        } else if (!validateEmail(binding.edtEmail.getText().toString())) {

            errorMessage = getString(R.string.text_validate_email_pattern);

        } else {
            isValidate = true;
        }
        if (isValidate) {
            return true;
        } else {
            // On failure the matching message is shown here, so the caller only needs the boolean.
            showSingleButtonDialog(errorMessage);
            return false;
        }
    }

    /*
    Get Activity context
     */
    private Context getContext() {
        // Returns the activity itself so helpers and callbacks get a Context rather than an
        // anonymous class instance.
        return RequestNewTimeActivity.this;
    }
}
