/*
 * Shows the products of one category, or of the selected saved filter, as a grid and loads them
 * ten at a time as the user scrolls. When AppConstants.isLoadingProductList is set, onResume
 * clears the shared AppConstants.productsArrayList and starts over from page 1; the scroll
 * listener fetches later pages. Each answer goes from getProduct to setProductData, which either
 * appends to the shared list and refreshes a single adapter or shows the no-data view. The list,
 * pageCounts and the flag are static and shared with PreviewActivity, so both screens page through
 * the same data.
 */
package com.lorvovan.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.lorvovan.Adapter.ProductAdapter;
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
import com.lorvovan.databinding.ActivityProductBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductActivity extends BaseActivity implements View.OnClickListener {
    String TAG = this.getClass().getSimpleName();

    /**
     * A static reference to the latest instance, kept so that other screens can reach it through
     * getInstance. It is set in initView and cleared when that instance is destroyed.
     */
    public static ProductActivity productActivity;
    String categoryName, categoryId;

    public static ProductActivity getInstance() {
        return productActivity;
    }

    ActivityProductBinding binding;
    private ProductAdapter adapter;
    /**
     * Starts false, so no scroll-driven load is sent until a response has set it through
     * setMoreLoad.
     */
    boolean isMoreLoad = false;

    public boolean isMoreLoad() {
        return isMoreLoad;
    }

    /**
     * Page-size rule: a full page of 10 or more, matching the request size, turns further loading
     * on. A page of 0, or a short page such as 4, turns it off, so reaching the bottom again sends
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product);
        initView();
        setListener();
        // Loads the next page when the list can no longer scroll down. The visible progress bar
        // acts as the in-flight guard, so repeated onScrolled calls at the bottom trigger one
        // request until its answer or failure hides the bar.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean canScrollVertically = recyclerView.canScrollVertically(1);
                if (!canScrollVertically) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.progressBar.getVisibility() != View.VISIBLE) {
                                if (isMoreLoad()) {
                                    // Incremented before getProduct because getProductCall reads
                                    // it as the page index. With page 1 loaded, reaching the
                                    // bottom requests page 2.
                                    AppConstants.pageCounts++;
                                    binding.progressBar.setVisibility(View.VISIBLE);
                                    getProduct(false);
                                } else {
                                    Log.e(TAG, "else{XXXXXXXXXXXXXXXXXXXXX}");
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still points at this instance, so destroying an older
        // instance does not wipe a newer one set in initView.
        if (productActivity == this) {
            productActivity = null;
        }
    }

    private void initView() {
        productActivity = this;
        categoryId = getPrefValue(getContext(), "CATEGORY_ID");
        categoryName = getIntent().getStringExtra("categoryName");
        binding.toolbar.tvTitle.setText(categoryName);
        binding.toolbar.imgFilter.setVisibility(View.VISIBLE);
        // Set on every creation, so the following onResume reloads from page 1.
        AppConstants.isLoadingProductList = true;
        setGridLayoutManager(ProductActivity.this, binding.recyclerView, 2);
    }

    private void setListener() {
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.toolbar.imgFilter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.imgFilter:
                // The current category id and name go to the filter screen as extras.
                startActivity(new Intent(getContext(), FilterActivity.class)
                        .putExtra("categoryId", categoryId)
                        .putExtra("categoryName", categoryName));
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only while the flag is true. setProductAdapter clears the flag after the first
        // page is shown, so returning to this screen keeps the list and page already loaded unless
        // the flag has been set true again. The list is cleared and pageCounts reset to 1 before
        // getProduct, so the first page is not appended to stale items.
        if (AppConstants.isLoadingProductList) {
            AppConstants.productsArrayList.clear();
            AppConstants.pageCounts = 1;
            getProduct(true);
        }
    }

    /**
     * Sends the request asynchronously when connected and otherwise does nothing. The first load
     * passes true and blocks with the progress dialog; scroll loads pass false and rely on
     * progressBar. Success and failure both call AppConstants.giveBackPage with progressBar before
     * hiding the dialog.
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
                    AppConstants.giveBackPage(binding.progressBar);
                    if (showProgress) {
                        hide();
                    }
                }

                @Override
                public void onFailure(Call<GetProductResponse> call, Throwable t) {
                    Log.e(TAG, "Error :" + t.getMessage());
                    AppConstants.giveBackPage(binding.progressBar);
                    if (showProgress) {
                        hide();
                    }
                }
            });

        }
    }

    /**
     * Turns a response into screen state. A successful "1" answer is applied when the page has
     * items or earlier pages exist. An empty page with items already shown still runs
     * setMoreLoad(0), which ends further loads. Only an empty first page shows tvNoDataFound.
     * Other return codes show the server description, and non-2xx statuses show the server_error
     * text.
     */
    private void setProductData(Response<GetProductResponse> response) {
        printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {
                if (response.body().getGetCategoryWiseProducts().size() > 0 || AppConstants.productsArrayList.size() > 0) {
                    // Hiding progressBar releases the in-flight guard in the scroll listener.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.tvNoDataFound.setVisibility(View.GONE);
                    setMoreLoad(response.body().getGetCategoryWiseProducts().size());
                    // New items are appended to the shared list, and the existing adapter is
                    // notified of them in setProductAdapter.
                    AppConstants.productsArrayList.addAll(response.body().getGetCategoryWiseProducts());
                    setProductAdapter(AppConstants.productsArrayList);
                    Log.e(TAG, "arrayList:" + AppConstants.productsArrayList.size());
                    Log.e(TAG, "PageCount:" + AppConstants.pageCounts);
                    Log.e(TAG, "response.body().getGetCategoryWiseProducts().size():" + response.body().getGetCategoryWiseProducts().size());
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.tvNoDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                showSingleButtonDialog(response.body().getDescription());
            }
        } else {
            showSingleButtonDialog(getString(R.string.server_error));
        }
    }

    /**
     * Same request rule as in PreviewActivity. A non-empty SELECT_POSITION picks an entry from the
     * saved ARRAY_LIST for the category ids and the FromNW/ToNW range; otherwise the stored
     * category id is sent with a 0 to 0 range. Both branches ask for 10 records at page
     * pageCounts, and UserId must parse as an integer.
     */
    private Call<GetProductResponse> getProductCall() {
        Log.e(TAG, "PageCount------------>" + AppConstants.pageCounts);
        if (!Preferences.getValue_String(ProductActivity.this, "SELECT_POSITION").equals("")) {
            int position = Integer.parseInt(Preferences.getValue_String(ProductActivity.this, "SELECT_POSITION"));
            FilterData filterData = Preferences.getArrayList(ProductActivity.this, "ARRAY_LIST").get(position);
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
     * Also clears isLoadingProductList, so onResume stops reloading once any page has been shown.
     * The adapter is built once from the shared list. Later pages are added to that list before
     * this call, so notifying the existing adapter is enough.
     */
    private void setProductAdapter(List<GetCategoryWiseProductsItem> arrayList) {
        AppConstants.isLoadingProductList = false;
        if (adapter == null) {
            adapter = new ProductAdapter(getContext(), arrayList, getSupportFragmentManager());
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void changePosition(int position) {
        // Jumps the grid to the given index without smooth scrolling; other screens can reach it
        // through getInstance.
        binding.recyclerView.scrollToPosition(position);
    }

    /**
     * Starts the target activity with the same fade transition used for the filter screen.
     */
    protected void navigateTo(Class<?> targetActivity) {
        Intent intent = new Intent(getContext(), targetActivity);
        startActivity(intent);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    private boolean isConnected() {
        return isConnected(getSupportFragmentManager(), getContext());
    }

    private Context getContext() {
        return this;
    }
}
