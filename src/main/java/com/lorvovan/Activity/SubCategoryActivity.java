package com.lorvovan.Activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.lorvovan.Adapter.SubCategoryAdapter;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.BaseActivity;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryByCategoryIdForMenuItem;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryRequest;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ActivityCategoryBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryActivity extends BaseActivity implements View.OnClickListener {

    // classes initialization
    ActivityCategoryBinding binding;
    SubCategoryAdapter adapter;

    // variables initialization
    String TAG = getClass().getSimpleName();
    private Boolean exit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this screen out of screenshots and the recent-apps preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // create an instance of XML Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);

        // initialize the xml components
        initView();
        /*
        set listeners on xml components which want to handle click event
         */
        setListener();

        // Loading starts right away using the category chosen on the previous screen.
        getChildCategory();

    }

    /*
    initialize the xml components
    */
    private void initView() {

        // This screen reuses the category layout, so the toolbar items are adjusted here: back
        // shown, logout and cart hidden.
        binding.imgBack.setVisibility(View.VISIBLE);
        binding.tvLogout.setVisibility(View.GONE);
        binding.imgCart.setVisibility(View.GONE);
        // The title and id come from shared static values set before opening this screen; stale
        // values show the wrong category.
        binding.tvTitle.setText(AppConstants.categoryName);
        // Sub-categories are laid out three per row.
        setGridLayoutManager(SubCategoryActivity.this, binding.recyclerView, 3);

    }

    /*
    set listeners on xml components which want to handle click event
    */
    private void setListener() {

        binding.imgBack.setOnClickListener(this);

    }

    /*
    back button click event
    */
    @Override
    public void onClick(View view) {

        int id = view.getId();

        switch (id) {

            case R.id.imgBack:
                onBackPressed();

                break;
        }
    }

    /*
    Set Api Call For Get Child Category
    */
    private void getChildCategory() {

        if (isConnected()) {

            // Displays Loader
            show(getContext());
            getChildCategoriesCall().enqueue(new Callback<GetChildCategoryResponse>() {
                @Override
                public void onResponse(Call<GetChildCategoryResponse> call, Response<GetChildCategoryResponse> response) {

                    // Set API Response
                    setChildCategoryData(response);
                    // Hides Loader
                    hide();
                }

                @Override
                public void onFailure(Call<GetChildCategoryResponse> call, Throwable t) {
                    // The literal "TAG" is logged here rather than the class's TAG field.
                    Log.e("TAG", "Error :" + t.getMessage());
                    // Hides Loader
                    hide();
                }
            });
        }

    }

    /*
   Bind API Response
   */
    private void setChildCategoryData(Response<GetChildCategoryResponse> response) {

        printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {

                // An empty list shows the no-data message instead of an empty grid.
                if (response.body().getGetChildCategoryByCategoryIdForMenu().size() > 0) {

                    // Bind With Adapter
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.tvNoDataFound.setVisibility(View.GONE);
                    setSubCategoryAdapter(response.body().getGetChildCategoryByCategoryIdForMenu());
                } else {
                    // Show the empty state
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.tvNoDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other return code: show the server's message
                showSingleButtonDialog(response.body().getDescription());

            }
        }
    }

    /*
    Create GetChildCategoryRequest Body
    */
    private Call<GetChildCategoryResponse> getChildCategoriesCall() {
        Log.e(TAG, "Category Id : " + AppConstants.categoryId);
        GetChildCategoryRequest childCategoryRequest = new GetChildCategoryRequest();
        childCategoryRequest.setCategoryId(AppConstants.categoryId);
        // Create ApiInterface
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        // Builds the child category call for the REST API
        return apiInterface.getChildCategory(getToken(), childCategoryRequest);
    }

    /*
    Bind Category Data to Recycler View
    */
    private void setSubCategoryAdapter(List<GetChildCategoryByCategoryIdForMenuItem> getChildCategoryByCategoryIdForMenu) {

        // A new adapter is built on every load rather than updating the old one.
        adapter = new SubCategoryAdapter(getContext(), getChildCategoryByCategoryIdForMenu, getSupportFragmentManager());
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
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
        return SubCategoryActivity.this;
    }

}
