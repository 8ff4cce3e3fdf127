/*
 * Shows product or cart items as swipeable pages, keeping shared state in AppConstants: the item
 * lists, the current position and the product page counter. The intent extra "fromProductOrCart"
 * selects the mode, where true (the default) means products and false means cart items. In product
 * mode, reaching the last page requests the next page of 10 products, appends it to
 * AppConstants.productsArrayList, and rebuilds the pager at the saved position. Each page
 * selection is passed to the live ProductActivity or CartActivity instance so the list behind this
 * screen stays on the same item.
 */
package com.lorvovan.Activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.lorvovan.Adapter.SlideCartAdapter;
import com.lorvovan.Adapter.SlideProductAdapter;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.BaseActivity;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Models.FilterData;
import com.lorvovan.Models.GetCartItems.GetCartItemsItem;
import com.lorvovan.Models.GetProduct.GetCategoryWiseProductsItem;
import com.lorvovan.Models.GetProduct.GetProductRequest;
import com.lorvovan.Models.GetProduct.GetProductResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ActivityNewProductDetailsBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewProductDetailsActivity extends BaseActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener {
    ActivityNewProductDetailsBinding binding;

    /**
     * True for the product list, false for the cart list; it selects the adapter, the paging and
     * which screen is told about page changes.
     */
    boolean fromProductOrCart;
    SlideProductAdapter slideProductAdapter;
    SlideCartAdapter slideCartAdapter;
    String productId;
    String categoryId;
    private final String TAG = getClass().getSimpleName();
    /**
     * Starts true so the first trip to the last page may request more.
     */
    boolean isMoreLoad = true;

    public boolean isMoreLoad() {
        return isMoreLoad;
    }

    // A full page (10 items) means more items may be available
    public void setMoreLoad(int listSize) {
        // Example: a page of 10 items keeps loading on, while 7 items or 0 items stop further
        // requests.
        if (listSize == 0) {
            isMoreLoad = false;
        } else {

            isMoreLoad = listSize >= 10 ? true : false;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_product_details);
        initView();
        setListener();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText(getString(R.string.title_product_details));
        categoryId = getPrefValue(getContext(), "CATEGORY_ID");
        // Defaults to product mode when the extra is missing.
        fromProductOrCart = getIntent().getBooleanExtra("fromProductOrCart", true);
        productId = getIntent().getStringExtra("productId");
        // Keeps the current shared position when no "position" extra is passed.
        AppConstants.position = getIntent().getIntExtra("position", AppConstants.position);
        setViewPager();
    }

    private void setListener() {
        binding.toolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
        if (fromProductOrCart) {
            Log.e(TAG, "1");
            // Reached the last page: load the next page of products
            if (!binding.viewPager.canScrollHorizontally(1)) {
                Log.e(TAG, "2");
                NewProductDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "3");
                        // The visible progress view marks a load in flight, so the repeated
                        // onPageScrolled calls at the last page load the next page once.
                        if (binding.relProgress.getVisibility() != View.VISIBLE) {
                            Log.e(TAG, "4");
                            if (isMoreLoad()) {
                                Log.e(TAG, "5");
                                // The page index goes up before the request, so getProductCall
                                // asks for the following page.
                                AppConstants.pageCounts++;
                                binding.relProgress.setVisibility(View.VISIBLE);
                                // Example: scrolling at the last page, index 9, stores 10, so the
                                // rebuilt pager opens on the first newly loaded item.
                                AppConstants.position = position + 1;
                                // Passes false because relProgress already shows progress, so the
                                // dialog stays hidden.
                                getProduct(false);
                            } else {
                                Log.e(TAG, "else{XXXXXXXXXXXXXXXXXXXXX}");
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (fromProductOrCart) {
            // Each screen is told only when its instance is non-null.
            if (ProductActivity.getInstance() != null)
                ProductActivity.getInstance().changePosition(position);
        } else {
            if (CartActivity.getInstance() != null)
                CartActivity.getInstance().changePosition(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is rebuilt from the shared list on every resume, so changes made elsewhere
        // to that list show up here.
        if (fromProductOrCart)
            setProductAdapter(AppConstants.productsArrayList);
        else
            setCartAdapter(AppConstants.getCartItemsItemArrayList);
    }

    /**
     * isProgressVisible controls only the modal progress dialog; relProgress goes to
     * AppConstants.giveBackPage whether the call succeeds or fails.
     */
    public void getProduct(final boolean isProgressVisible) {
        if (isConnected()) {
            if (isProgressVisible) show(getContext());
            getProductCall().enqueue(new Callback<GetProductResponse>() {
                @Override
                public void onResponse(Call<GetProductResponse> call, Response<GetProductResponse> response) {
                    setProductData(response);
                    AppConstants.giveBackPage(binding.relProgress);
                    if (isProgressVisible) hide();
                }

                @Override
                public void onFailure(Call<GetProductResponse> call, Throwable t) {
                    Log.e(TAG, "Error :" + t.getMessage());
                    AppConstants.giveBackPage(binding.relProgress);
                    if (isProgressVisible) hide();
                }
            });
        }
    }

    private void setProductData(Response<GetProductResponse> response) {
        printRes(response);
        if (response.isSuccessful()) {
            // A return code other than "1" shows the server's description; an HTTP error shows the
            // generic server error text.
            if (!response.body().getReturnCode().equals("1")) {
                showSingleButtonDialog(response.body().getDescription());
            } else {
                // Runs when the page brought items or earlier items exist; when both are empty,
                // nothing here changes.
                if (response.body().getGetCategoryWiseProducts().size() > 0 || AppConstants.productsArrayList.size() > 0) {
                    binding.relProgress.setVisibility(View.GONE);
                    // The paging flag comes from the size of this response alone, before it is
                    // appended to the shared list.
                    setMoreLoad(response.body().getGetCategoryWiseProducts().size());
                    AppConstants.productsArrayList.addAll(response.body().getGetCategoryWiseProducts());
                    setProductAdapter(AppConstants.productsArrayList);
                    Log.e(TAG, "arrayList:" + AppConstants.productsArrayList.size());
                    Log.e(TAG, "PageCount:" + AppConstants.pageCounts);
                    Log.e(TAG, "response.body().getGetCategoryWiseProducts().size():" + response.body().getGetCategoryWiseProducts().size());
                }
            }
        } else {
            showSingleButtonDialog(getString(R.string.server_error));
        }
    }

    private Call<GetProductResponse> getProductCall() {
        Log.e(TAG, "PageCount------------>" + AppConstants.pageCounts);

        // A selected saved filter takes precedence over the plain category
        if (!Preferences.getValue_String(this, "SELECT_POSITION").equals("")) {
            // The saved filter at index "SELECT_POSITION" in "ARRAY_LIST" supplies the category
            // ids and the FromNW/ToNW bounds; HomeActivity removes that entry and clears the index
            // on resume.
            ArrayList<FilterData> filters = Preferences.getArrayList(this, "ARRAY_LIST");
            FilterData filterData = filters.get(Integer.parseInt(Preferences.getValue_String(this, "SELECT_POSITION")));
            Log.e(TAG, "CategoryId : " + filterData.getIds() + "RecordsPerPage : 10" + "PageIndex : " +
                    AppConstants.pageCounts + "User Id : " + getPrefValue(getContext(), "UserId") + "FromNW : " + filterData.getWf() + "ToNW : " + filterData.getWt());
            GetProductRequest request = new GetProductRequest();
            request.setCategoryId(filterData.getIds());
            // The stored "UserId" must be a numeric string, since it is parsed to an int.
            request.setUserId(Integer.parseInt(getPrefValue(getContext(), "UserId")));
            request.setPageIndex(AppConstants.pageCounts);
            request.setRecordsPerPage(10);
            request.setFromNW(filterData.getWf());
            request.setToNW(filterData.getWt());
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            return apiService.getProduct(getToken(), request);
        } else {
            Log.e(TAG, "Category Id : " + categoryId);
            GetProductRequest request = new GetProductRequest();
            request.setCategoryId(categoryId);
            request.setUserId(Integer.parseInt(getPrefValue(getContext(), "UserId")));
            request.setPageIndex(AppConstants.pageCounts);
            request.setRecordsPerPage(10);
            // Without a selected filter, both bounds are sent as 0 together with the category id
            // read in initView.
            request.setFromNW(0);
            request.setToNW(0);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            return apiService.getProduct(getToken(), request);
        }
    }

    private void setViewPager() {
        // With clipping off and 60 px side padding, the neighbouring pages show at the edges,
        // separated by a 20 px margin.
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setPadding(60, 0, 60, 0);
        binding.viewPager.setPageMargin(20);
        binding.viewPager.addOnPageChangeListener(this);
    }

    private void setProductAdapter(ArrayList<GetCategoryWiseProductsItem> categoryWiseProducts) {
        slideProductAdapter = new SlideProductAdapter(this, categoryWiseProducts, getSupportFragmentManager());
        binding.viewPager.setAdapter(slideProductAdapter);
        // Restores the shared position after each new adapter, which would otherwise start at the
        // first page.
        binding.viewPager.setCurrentItem(AppConstants.position);
        slideProductAdapter.notifyDataSetChanged();
    }

    private void setCartAdapter(ArrayList<GetCartItemsItem> getCartItemsItemArrayList) {
        slideCartAdapter = new SlideCartAdapter(this, getCartItemsItemArrayList, getSupportFragmentManager());
        binding.viewPager.setAdapter(slideCartAdapter);
        // Cart mode uses the same shared position as product mode.
        binding.viewPager.setCurrentItem(AppConstants.position);
        slideCartAdapter.notifyDataSetChanged();
    }

    private boolean isConnected() {
        return isConnected(getSupportFragmentManager(), getContext());
    }

    private Context getContext() {
        return NewProductDetailsActivity.this;
    }


}
