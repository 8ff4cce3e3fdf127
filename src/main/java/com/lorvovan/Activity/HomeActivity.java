/*
 * Runs the home screen, which shows a three-column grid of categories, a session countdown, a cart
 * counter and a logout action. onCreate reads the "LeftTime" preference to start a CountDownTimer
 * and then loads the first page of categories. Each timer tick writes the remaining seconds back
 * to "LeftTime", so logoutCall sends the current value, and the timer calls logoutApi by itself
 * when it reaches zero. onResume refreshes the cart counter and drops the saved filter whose index
 * is in "SELECT_POSITION". A successful logout clears the preferences and restarts at
 * LoginActivity in a fresh task.
 */
package com.lorvovan.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.lorvovan.Adapter.CategoryAdapter;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.BaseActivity;
import com.lorvovan.Common.DialogHelper;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Interface.DialogCallBack;
import com.lorvovan.Models.FilterData;
import com.lorvovan.Models.GetCartItems.GetCartItemsRequest;
import com.lorvovan.Models.GetCartItems.GetCartItemsResponse;
import com.lorvovan.Models.getCategory.GetHomePageCategoryRequest;
import com.lorvovan.Models.getCategory.GetHomePageCategoryResponse;
import com.lorvovan.Models.getCategory.HomePageCategoriesItem;
import com.lorvovan.Models.logout.LogoutRequest;
import com.lorvovan.Models.logout.LogoutResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ActivityCategoryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivity implements View.OnClickListener {
    ActivityCategoryBinding binding;
    /**
     * Log tag taken from the runtime class name.
     */
    String TAG = getClass().getSimpleName();
    private Runnable runnable;
    private Handler handler;
    /**
     * Seconds left as of the latest timer tick, the same value stored under "LeftTime".
     */
    long remainingSeconds;
    CountDownTimer timer;
    CategoryAdapter adapter;
    /**
     * Set by the first back press and cleared 3 seconds later; a back press while it is true
     * closes the activity.
     */
    private Boolean exit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and blanks it in the recent-apps view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        // The timer starts before any view setup because it only needs the binding; it requires
        // "LeftTime" to hold an integer string, which LoginActivity stores after a successful
        // login.
        countDownStart();
        initView();
        setListener();
        getCategory();
    }

    private void initView() {
        binding.tvLogout.setVisibility(View.VISIBLE);
        binding.imgBack.setVisibility(View.GONE);
        // Categories are laid out three per row.
        setGridLayoutManager(this, binding.recyclerView, 3);
    }


    private void setListener() {
        binding.imgCart.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);
        binding.tvCartCounter.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCart:
                navigateTo(HomeActivity.this, CartActivity.class);
                break;
            case R.id.tvLogout:
                openLogoutConfirmationDialog();
                break;
            case R.id.tvAddToCart:
                Toast.makeText(this, "Testing Toast", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tvCartCounter:
                navigateTo(HomeActivity.this, CartActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so the counter reflects cart changes made in other screens.
        getCartItems();
        AppConstants.childCategoryMap.clear();
        // A non-empty "SELECT_POSITION" means a saved filter was in use; it is removed on return
        // and the marker is cleared so this runs once.
        if (!getPrefValue(this, "SELECT_POSITION").equals("")) {
            ArrayList<FilterData> filters = Preferences.getArrayList(this, "ARRAY_LIST");
            if (filters == null) filters = new ArrayList<FilterData>();
            // List.remove(int) removes by index, so the value "2" drops the third saved filter;
            // the stored position must lie inside the saved list.
            filters.remove(Integer.parseInt(Preferences.getValue_String(this, "SELECT_POSITION")));
            Preferences.saveArrayList(this, filters, "ARRAY_LIST");
            setPrefValue(this, "SELECT_POSITION", "");
        }
    }

    private void resetFilter() {
        ArrayList<Object> filters = new ArrayList<>();
        filters.clear();
    }

    private void getCategory() {
        if (isConnected()) {
            show(getContext());
            // The progress dialog shown above is hidden in both callbacks, so a failed request
            // also dismisses it.
            getCategoriesCall().enqueue(new Callback<GetHomePageCategoryResponse>() {
                @Override
                public void onResponse(Call<GetHomePageCategoryResponse> call, Response<GetHomePageCategoryResponse> response) {
                    setCategoryData(response);
                    hide();
                }

                @Override
                public void onFailure(Call<GetHomePageCategoryResponse> call, Throwable t) {
                    Log.e(TAG, "Error :" + t.getMessage());
                    hide();
                }
            });
        }
    }

    /**
     * An HTTP success with return code "1" shows the grid; any other return code shows the no-data
     * view; an HTTP error leaves both views unchanged.
     */
    private void setCategoryData(Response<GetHomePageCategoryResponse> response) {
        printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.tvNoDataFound.setVisibility(View.GONE);
                setCategoryAdapter(response.body().getHomePageCategories());
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvNoDataFound.setVisibility(View.VISIBLE);
            }
        }
    }

    private Call<GetHomePageCategoryResponse> getCategoriesCall() {
        GetHomePageCategoryRequest request = new GetHomePageCategoryRequest();
        // Asks for the first page of up to 30 categories for the user id saved at login.
        request.setUserId(getPrefValue(getContext(), "UserId"));
        request.setPageIndex("1");
        request.setRecordsPerPage("30");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        return apiService.getHomePageCategory(getToken(), request);
    }

    private void setCategoryAdapter(List<HomePageCategoriesItem> categories) {
        // A new adapter is built for every response instead of updating an existing one.
        adapter = new CategoryAdapter(getContext(), categories, getSupportFragmentManager());
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    private void openLogoutConfirmationDialog() {
        DialogHelper dialog = new DialogHelper("Are you sure you want to logout?", getString(R.string.cancel), getString(R.string.yes), new DialogCallBack() {
            @Override
            public void onResult(int result) {
                // Only a dialog result of 1 starts the logout request; any other result just
                // closes the dialog.
                if (result == 1) logoutApi();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void logoutApi() {
        if (isConnected()) {
            show(getContext());
            logoutCall().enqueue(new Callback<LogoutResponse>() {
                @Override
                public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                    setLogoutData(response);
                    hide();
                }

                @Override
                public void onFailure(Call<LogoutResponse> call, Throwable t) {
                    Log.e(TAG, "Error :" + t.getMessage());
                    hide();
                }
            });
        }
    }

    private void setLogoutData(Response<LogoutResponse> response) {
        printRes(response);
        if (response.isSuccessful()) {
            // On return code "1", the preferences are cleared and LoginActivity starts with
            // NEW_TASK and CLEAR_TASK, so the back stack is emptied and Back cannot return here.
            if (response.body().getReturnCode().equals("1")) {
                resetPreferences(getContext());
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            } else {
                showSingleButtonDialog(response.body().getDescription());
            }
        }
    }

    private Call<LogoutResponse> logoutCall() {
        Log.e(TAG, "logoutCall(){...}\n" +
                "User Id : " + getPrefValue(getContext(), "UserId") +
                "LeftTime : " + getPrefValue(getContext(), "LeftTime"));
        LogoutRequest request = new LogoutRequest();
        request.setUserId(getPrefValue(getContext(), "UserId"));
        // Sends the remaining session seconds, which countDownStart keeps current on every tick.
        request.setLeftTime(getPrefValue(getContext(), "LeftTime"));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        return apiService.logout(getToken(), request);
    }

    // Counts down the session time left and logs out when it runs out
    public void countDownStart() {
        // Example: "LeftTime" of "3725" gives a 3,725,000 ms countdown that ticks once per second.
        long leftTime = Integer.parseInt(getPrefValue(getContext(), "LeftTime"));
        timer = new CountDownTimer(TimeUnit.SECONDS.toMillis(leftTime), 1000) {
            public void onTick(long millisUntilFinished) {
                // With 3,725,000 ms left, seconds = 3725 % 60 = 5, minutes = 62 % 60 = 2 and hours
                // = 1 % 24 = 1, shown as "1:2:5" with no zero padding.
                int seconds = (int) ((millisUntilFinished / 1000) % 60);
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                binding.tvTimer.setText(String.format("%d:%d:%d", hours, minutes, seconds));
                // Saved on each tick so the value survives leaving this screen and is what logout
                // sends.
                setPrefValue(getContext(), "LeftTime", String.valueOf(remainingSeconds));
            }

            public void onFinish() {
                binding.tvTimer.setText(String.format("%d:%d:%d", 0, 0, 0));
                // Stores "0" before calling logout, so the request reports that no time is left.
                setPrefValue(getContext(), "LeftTime", "0");
                logoutApi();
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer write to this activity's views or to "LeftTime" after
        // it is destroyed.
        timer.cancel();
    }

    private void getCartItems() {
        if (isConnected()) {
            getCartItemsResponseCall().enqueue(new Callback<GetCartItemsResponse>() {
                @Override
                public void onResponse(Call<GetCartItemsResponse> call, Response<GetCartItemsResponse> response) {
                    // The counter shows the number of cart items and is hidden when the body is
                    // null or the list is empty; a failed request leaves it as it was.
                    if (response.body() != null && response.body().getGetCartItems().size() > 0) {
                        binding.tvCartCounter.setVisibility(View.VISIBLE);
                        binding.tvCartCounter.setText(response.body().getGetCartItems().size() + "");
                    } else {
                        binding.tvCartCounter.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<GetCartItemsResponse> call, Throwable t) {
                }
            });
        }
    }

    private Call<GetCartItemsResponse> getCartItemsResponseCall() {
        GetCartItemsRequest request = new GetCartItemsRequest();
        request.setUserId(getPrefValue(getContext(), "UserId"));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        return apiService.getCartItems(getToken(), request);
    }

    @Override
    public void onBackPressed() {
        // Back always goes through the double-press check.
        finishApp();
    }

    private boolean isConnected() {
        return isConnected(getSupportFragmentManager(), getContext());
    }

    private Context getContext() {
        return HomeActivity.this;
    }

    // If the Boolean value is true then exit the app else show the toast message
    public void finishApp() {
        // A second press within 3 seconds of the first closes the activity; otherwise the press
        // only shows the hint.
        if (exit) {
           finish();
        } else {
            Toast.makeText(this, "Press Back again to exit.",
                    Toast.LENGTH_SHORT).show();
            exit = true;
            // Clears the flag after 3000 ms, so a second press after that counts as a new first
            // press.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exit = false;
                }
            }, 3000);
        }
    }

}
