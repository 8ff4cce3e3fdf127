/*
 * Shows the splash layout, downloads configuration settings from the REST API, stores each
 * recognised one in preferences, and then opens the home or login screen. onCreate starts the
 * request. setConfigurationSettingsData maps every setting id to a preference key and calls
 * isLogin only after the loop, so the next screen can read the stored values. A network failure
 * shows a non-cancelable dialog whose button repeats the request. An unsuccessful status, or a
 * return code other than "1", leaves the user on this screen.
 */
package com.lorvovan.Activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.lorvovan.Common.BaseActivity;
import com.lorvovan.Common.DialogHelper;
import com.lorvovan.Interface.DialogCallBack;
import com.lorvovan.Models.GetConfigurationSettings.GetConfigurationSettingsResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ActivitySplashBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    /*classes initialization*/
    ActivitySplashBinding binding;

    /*variables initialization*/
    String TAG = getClass().getSimpleName();
    private final int delay = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // create an instance of XML Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        //get Configuration Settings
        getConfigurationSettingsApi();
    }

    private void isLogin() {

        // A null or blank stored user id sends the user to the login screen; any other value goes
        // to the home screen.
        String sUserId = getPrefValue(getContext(), "UserId");
        // isNull and isBlank are tested separately, but both failing cases lead to the same login
        // navigation.
        if (!isNull(sUserId)) {
            if (!isBlank(sUserId)) {
                // Display the Main User Interface
                navigateWithFinish(this, HomeActivity.class);
            } else {
                // Display the Login User Interface
                navigateWithFinish(this, LoginActivity.class);
            }
        } else {
            // Display the Login User Interface
            navigateWithFinish(this, LoginActivity.class);
        }
    }

    /*
  Set Api Call For Get Configuration Settings
  */
    private void getConfigurationSettingsApi() {
        // Without a connection no request is made and no navigation follows, so the splash stays
        // on screen.
        if (isConnected()) {

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The call carries only the token; no request body is sent.
            Call<GetConfigurationSettingsResponse> call = apiInterface.getConfigurationSettings(getToken());
            call.enqueue(new Callback<GetConfigurationSettingsResponse>() {
                @Override
                public void onResponse(Call<GetConfigurationSettingsResponse> call, Response<GetConfigurationSettingsResponse> response) {

                    //  API Response Method
                    setConfigurationSettingsData(response);
                }

                // On a network failure the user is told, and Retry asks again.
                @Override
                public void onFailure(Call<GetConfigurationSettingsResponse> call, Throwable t) {
                    Log.e(TAG, "Error :" + t.getMessage());
                    // Retry calls this method again, which rechecks the connection and queues a
                    // fresh request; a further failure shows another dialog.
                    DialogHelper dialog = new DialogHelper(getString(R.string.server_error), getString(R.string.retry), new DialogCallBack() {
                        @Override
                        public void onResult(int result) {
                            getConfigurationSettingsApi();
                        }
                    });
                    // A non-cancelable dialog cannot be dismissed with back or an outside tap,
                    // leaving Retry as the only way forward.
                    dialog.setCancelable(false);
                    dialog.show(getSupportFragmentManager(), "");
                }
            });
        }
    }

    /*
    Bind API Response
    */
    private void setConfigurationSettingsData(Response<GetConfigurationSettingsResponse> response) {

        printRes(response);
        // An unsuccessful HTTP status does nothing further: no dialog and no navigation.
        if (response.isSuccessful()) {

            //API response code 1 for get Configuration Settings List
            if (response.body().getReturnCode().equals("1")) {

                // Entries are handled in list order, so when two share an id the later value
                // overwrites the earlier one in preferences.
                for (int i = 0; i < response.body().getConfigurationSettings().size(); i++) {

                    // Ids are compared as strings with equals, so "5" matches but "05" or " 5"
                    // falls to the default and is not stored.
                    switch (response.body().getConfigurationSettings().get(i).getId()) {

                        case "1":

                            // For example, an entry with id "1" has its config value stored under
                            // homePageImagePath; each later case maps its id to its own key the
                            // same way.
                            setPrefValue(getContext(), "homePageImagePath", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;

                        case "2":

                            setPrefValue(getContext(), "productImageSmall", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;

                        case "3":

                            setPrefValue(getContext(), "productImageMedium", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;

                        case "4":

                            setPrefValue(getContext(), "productImageLarge", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;

                        case "5":

                            setPrefValue(getContext(), "helpLineNumber", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;

                        case "6":

                            setPrefValue(getContext(), "supportTimings", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;

                        case "7":

                            setPrefValue(getContext(), "placeHolder", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;

                        case "8":

                            setPrefValue(getContext(), "GWT", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;

                        case "9":

                            setPrefValue(getContext(), "NWT", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;

                        case "10":

                            setPrefValue(getContext(), "LAM", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;

                        case "11":

                            setPrefValue(getContext(), "LBR_TOUCH", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;
                        case "12":

                            setPrefValue(getContext(), "other", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;
                        case "13":

                            setPrefValue(getContext(), "FromNWT", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;
                        case "14":

                            setPrefValue(getContext(), "ToNWT", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;
                        case "15":

                            setPrefValue(getContext(), "PageSize", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;
                        case "16":

                            setPrefValue(getContext(), "Name", response.body().getConfigurationSettings().get(i).getConfigValue());

                            break;

                        // Ids outside "1" to "16" are skipped without any message.
                        default:
                            break;
                    }
                }

                // Navigate to Home or Login
                isLogin();

            } else {
                // Any other return code: show the server's message
                showSingleButtonDialog(response.body().getDescription());
            }

        }
    }

    /*
    Checks internet is connected or not
     */
    private boolean isConnected() {
        return isConnected(getSupportFragmentManager(), getContext());
    }


    /*
    Get Activity context
     */
    private Context getContext() {
        // Returns the activity itself for helpers that need a Context.
        return SplashActivity.this;
    }
}
