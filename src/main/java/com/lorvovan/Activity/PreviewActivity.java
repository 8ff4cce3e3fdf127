/*
 * Shows the shared product list as horizontally swiped pages and fetches further pages when the
 * user swipes to the last loaded item. onResume binds the pager to AppConstants.productsArrayList
 * without fetching. When onPageScrolled detects the right edge, it advances the shared page
 * counter and calls getProduct. The callback passes the answer to setProductData, which appends
 * the items and rebuilds the adapter. The current page index lives in AppConstants.position:
 * onPageSelected and each load write it, and setAdapter reads it to restore the pager. The list,
 * pageCounts and position are static and shared with ProductActivity, so both screens page through
 * the same data.
 */
package com.lorvovan.Activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.lorvovan.Adapter.SlidePreviewAdapter;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.BaseActivity;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Models.FilterData;
import com.lorvovan.Models.GetProduct.GetCategoryWiseProductsItem;
import com.lorvovan.Models.GetProduct.GetProductRequest;
import com.lorvovan.Models.GetProduct.GetProductResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ActivityPreviewBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviewActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener
{
    public final String TAG = getClass().getSimpleName();

    public ActivityPreviewBinding binding;
    private SlidePreviewAdapter adapter;
    private String categoryId;
    /**
     * Starts true, so a swipe to the end can request the next page before this screen has seen any
     * response. setMoreLoad then keeps it in line with the size of the last page received.
     */
    private boolean isMoreLoad = true;

    public boolean isMoreLoad() {
        return isMoreLoad;
    }

    /**
     * Decides from the size of the page just received whether another request is worth sending.
     * Requests ask for 10 records, so a full page of 10 or more leaves loading on. A page of 0, or
     * a short page such as 7, means the server has run out, and further swipes at the end send
     * nothing.
     */
    public void setMoreLoad(int size) {
        if (size == 0) {
            this.isMoreLoad = false;
        } else if (size >= 10) {
            this.isMoreLoad = true;
        } else {
            this.isMoreLoad = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        initView();
        setListener();
    }

    private void initView() {
        // The stored category id is used only when no saved filter entry is selected in
        // getProductCall.
        categoryId = getPrefValue(getContext(), "CATEGORY_ID");
    }

    private void setListener() {
        binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    private void setViewPager() {
        binding.viewPager.setClipToPadding(false);
        // setting padding on pager
        binding.viewPager.setPadding(60, 0, 60, 0);
        // setting margin between the pages
        binding.viewPager.setPageMargin(20);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the pager to whatever is already in the shared list and restores
        // AppConstants.position. No request is sent here, so this screen shows the pages already
        // loaded by ProductActivity until the user swipes to the end.
        setAdapter(AppConstants.productsArrayList);
    }

    /**
     * Sends the request for the current AppConstants.pageCounts asynchronously; with no connection
     * nothing is sent. showProgress controls only the blocking progress dialog, and paging calls
     * pass false and use relProgress instead. Both the success and the failure path call
     * AppConstants.giveBackPage with relProgress, then hide the dialog if it was shown.
     */
    public void getProduct(final boolean showProgress) {
        if (isConnected()) {
            if (showProgress) {
                show(getContext());
            }
            getProductCall().enqueue(new Callback<GetProductResponse>() {
                @Override
                public void onResponse(Call<GetProductResponse> call, Response<GetProductResponse> response) {
                    setProductData(response);
                    AppConstants.giveBackPage(binding.relProgress);
                    if (showProgress) {
                        hide();
                    }
                }

                @Override
                public void onFailure(Call<GetProductResponse> call, Throwable t) {
                    Log.e(TAG, "Error :" + t.getMessage());
                    AppConstants.giveBackPage(binding.relProgress);
                    if (showProgress) {
                        hide();
                    }
                }
            });

        }
    }

    /**
     * Items are appended to the shared list, so this activity and ProductActivity see the same
     * growing data. The page is only applied when it adds items or items are already loaded. A
     * page that is not applied leaves the progress view to getProduct, which gives the page back.
     */
    public void setProductData(Response<GetProductResponse> response) {
        printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {
                // An empty page is still applied when items already exist: setMoreLoad(0) turns
                // loading off, and the rebuilt adapter shows the unchanged list.
                if (response.body().getGetCategoryWiseProducts().size() > 0 || AppConstants.productsArrayList.size() > 0) {
                    // Hiding relProgress releases the in-flight guard checked in onPageScrolled.
                    binding.relProgress.setVisibility(View.GONE);
                    // The size comes from this response, not from the shared list, because the
                    // list holds every page loaded so far.
                    setMoreLoad(response.body().getGetCategoryWiseProducts().size());
                    AppConstants.productsArrayList.addAll(response.body().getGetCategoryWiseProducts());
                    setAdapter(AppConstants.productsArrayList);
                    Log.e(TAG, "arrayList:" + AppConstants.productsArrayList.size());
                    Log.e(TAG, "PageCount:" + AppConstants.pageCounts);
                    Log.e(TAG, "response.body().getGetCategoryWiseProducts().size():" + response.body().getGetCategoryWiseProducts().size());
                }
            } else {
                // The server answered with a return code other than "1"; its description is shown
                // as it came.
                showSingleButtonDialog(response.body().getDescription());
            }
        } else {
            // Reached on a non-2xx HTTP status.
            showSingleButtonDialog(getString(R.string.server_error));
        }
    }

    /**
     * Builds the page request. A non-empty SELECT_POSITION preference is an index into the saved
     * filter list ARRAY_LIST, and that entry supplies the category ids and the FromNW/ToNW range.
     * Otherwise the stored category id is sent with FromNW and ToNW both 0. Both branches ask for
     * 10 records at page AppConstants.pageCounts. The UserId preference must hold an integer
     * string, or parseInt throws NumberFormatException.
     */
    private Call<GetProductResponse> getProductCall() {
        Log.e(TAG, "PageCount------------>" + AppConstants.pageCounts);
        if (!Preferences.getValue_String(getContext(), "SELECT_POSITION").equals("")) {
            int position = Integer.parseInt(Preferences.getValue_String(getContext(), "SELECT_POSITION"));
            FilterData filterData = Preferences.getArrayList(getContext(), "ARRAY_LIST").get(position);
            Log.e(TAG, "CategoryId : " + filterData.getIds() + "RecordsPerPage : " + 10 + "" + "PageIndex : " + AppConstants.pageCounts + "User Id : " + getPrefValue(getContext(), "UserId") + "FromNW : " + filterData.getWf() + "ToNW : " + filterData.getWt());
            GetProductRequest getProductRequest = new GetProductRequest();
            getProductRequest.setCategoryId(filterData.getIds());
            getProductRequest.setUserId(Integer.parseInt(getPrefValue(getContext(), "UserId")));
            getProductRequest.setPageIndex(AppConstants.pageCounts);
            getProductRequest.setRecordsPerPage(10);
            getProductRequest.setFromNW(filterData.getWf());
            getProductRequest.setToNW(filterData.getWt());
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            return apiService.getProduct(getToken(), getProductRequest);
        } else {
            Log.e(TAG, "Category Id : " + categoryId);
            GetProductRequest getProductRequest = new GetProductRequest();
            getProductRequest.setCategoryId(categoryId);
            getProductRequest.setUserId(Integer.parseInt(getPrefValue(getContext(), "UserId")));
            getProductRequest.setPageIndex(AppConstants.pageCounts);
            getProductRequest.setRecordsPerPage(10);
            getProductRequest.setFromNW(0);
            getProductRequest.setToNW(0);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            return apiService.getProduct(getToken(), getProductRequest);
        }
    }

    /**
     * Replaces the adapter instead of notifying the old one, then jumps to AppConstants.position.
     * For example, with 10 items loaded, reaching item index 9 sets position to 10 before the
     * load. Once page 2 is appended, the pager opens on the first new item.
     */
    private void setAdapter(ArrayList<GetCategoryWiseProductsItem> arrayList) {
        Log.e(TAG, "position : " + AppConstants.position);
        adapter = new SlidePreviewAdapter(this, arrayList, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(AppConstants.position);
        adapter.notifyDataSetChanged();
    }

    private boolean isConnected() {
        // Delegates to the BaseActivity check, passing the fragment manager along with the
        // context.
        return isConnected(getSupportFragmentManager(), getContext());
    }

    @Override
    public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
        Log.e(TAG, "onPageScrolled(){....}");
        // False when the pager cannot move further right, meaning the last loaded item has been
        // reached. onPageScrolled fires repeatedly, so this branch can run more than once for a
        // single swipe; the progress check below lets only the first load.
        final boolean canScrollHorizontally = binding.viewPager.canScrollHorizontally(1);
        if (!canScrollHorizontally) {
            Log.e(TAG, "2");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "3");
                    // As in ProductActivity, the visible progress view marks a load in flight,
                    // so the repeated calls at the last item advance pageCounts once.
                    if (binding.relProgress.getVisibility() != View.VISIBLE) {
                        Log.e(TAG, "4");
                        if (isMoreLoad()) {
                            Log.e(TAG, "5");
                            // Advanced before the request because getProductCall reads pageCounts
                            // as the page index. With page 1 loaded, the next request asks for
                            // page 2, and ProductActivity sees the same counter.
                            AppConstants.pageCounts++;
                            binding.relProgress.setVisibility(View.VISIBLE);
                            // Recorded before the request, so setAdapter lands on the item after
                            // the one being viewed once the new page arrives.
                            AppConstants.position = position + 1;
                            getProduct(false);
                        } else {
                            Log.e(TAG, "else{XXXXXXXXXXXXXXXXXXXXX}");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onPageSelected(int position) {
        Log.e(TAG, "onPageSelected(){....}");
        // Stored so that any later setAdapter, here or after onResume, reopens the pager on the
        // page last shown.
        AppConstants.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private Context getContext() {
        return this;
    }
}
