/*
 * Shows one product's details and lets the user add that product to the cart. The product id comes
 * from the static AppConstants.productId, and onCreate fetches the details at once. setData builds
 * the large image link from the barcode, loads the image with Picasso, and fills or hides each
 * detail row. Tapping the image opens a full-screen view of it. The add button posts the same
 * product id to the cart endpoint and then offers to open CartActivity. Each request shows the
 * progress dialog and hides it on both success and failure.
 */
package com.lorvovan.Activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.BaseActivity;
import com.lorvovan.Common.DialogHelper;
import com.lorvovan.Interface.DialogCallBack;
import com.lorvovan.Models.AddToCart.AddToCartRequest;
import com.lorvovan.Models.AddToCart.AddToCartResponse;
import com.lorvovan.Models.GetProductDetails.GetProductDetailsRequest;
import com.lorvovan.Models.GetProductDetails.GetProductDetailsResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ActivityProductDetailsBinding;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailsActivity extends BaseActivity implements View.OnClickListener {
    String TAG = this.getClass().getSimpleName();

    /**
     * A static reference to the latest instance, exposed through getInstance, set in initView and
     * cleared when that instance is destroyed.
     */
    public static ProductDetailsActivity productDetailsActivity;
    ActivityProductDetailsBinding binding;
    String imgName, imgLink;

    public static ProductDetailsActivity getInstance() {
        return productDetailsActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details);
        initView();
        setListener();
        // Called from onCreate, so the details load once per creation rather than on each resume.
        getProductDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compared with this, so a newer instance's reference is left in place when an older one
        // is destroyed.
        if (productDetailsActivity == this) {
            productDetailsActivity = null;
        }
    }

    private void initView() {
        productDetailsActivity = this;
        binding.toolbar.tvTitle.setText(getString(R.string.title_product_details));
    }

    private void setListener() {
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.btnAddToCart.setOnClickListener(this);
        binding.imgProduct.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.btnAddToCart:
                addToCart();
                break;

            case R.id.imgProduct:
                // Uses the link and name stored by setData; before the details arrive both are
                // still null.
                showImageDialog(imgLink, imgName);
                break;
        }
    }

    private void getProductDetails() {
        // With no connection nothing is sent and the screen keeps its layout defaults.
        if (isConnected()) {
            show(getContext());
            getProductDetailsCall().enqueue(new Callback<GetProductDetailsResponse>() {
                @Override
                public void onResponse(Call<GetProductDetailsResponse> call, Response<GetProductDetailsResponse> response) {
                    setProductData(response);
                    hide();
                }

                @Override
                public void onFailure(Call<GetProductDetailsResponse> call, Throwable t) {
                    Log.e(TAG, "Error :" + t.getMessage());
                    hide();
                }
            });

        }
    }

    /**
     * Only a successful answer with return code "1" fills the screen. Other codes show the server
     * description, and a non-2xx status leaves the screen unfilled with no message.
     */
    private void setProductData(Response<GetProductDetailsResponse> response) {
        printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {
                setData(response.body());
            } else {
                showSingleButtonDialog(response.body().getDescription());
            }
        }
    }

    /**
     * Reads AppConstants.productId, which must be set before this activity starts. Unlike the
     * product list request, the user id is sent as the stored string, not parsed to an integer.
     */
    private Call<GetProductDetailsResponse> getProductDetailsCall() {
        GetProductDetailsRequest getProductDetailsRequest = new GetProductDetailsRequest();
        getProductDetailsRequest.setProductId(AppConstants.productId);
        getProductDetailsRequest.setUserId(getPrefValue(getContext(), "UserId"));
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        return apiService.getProductDetails(getToken(), getProductDetailsRequest);
    }

    private void setData(GetProductDetailsResponse getProductDetailsResponse) {
        // The link is the productImageLarge preference followed by the barcode and ".jpg". Spaces
        // become %20 so the URL is valid; for example, barcode "AB 12" gives a link ending in
        // "AB%2012.jpg".
        imgLink = AppConstants.getPrefValue(getContext(), "productImageLarge") + getProductDetailsResponse.getBarcode() + ".jpg";
        imgLink = imgLink.replace(" ", "%20");
        // Kept in a field, together with imgLink, for the full-screen dialog opened by tapping the
        // image.
        imgName = getProductDetailsResponse.getName();
        Log.e(TAG, "Product Image Link : " + imgLink + " Product Name : " + imgName);
        // The logo is shown while the image loads and again if loading fails.
        Picasso.get().load(imgLink).placeholder(R.drawable.logo).error(R.drawable.logo).into(binding.imgProduct);
        // The barcode is written into tvProductName, and that same view is the one shown or
        // hidden. The other fields toggle their whole table row.
        setVisibleOrGone(getProductDetailsResponse.getBarcode(), binding.tvProductName, binding.tvProductName);
        setVisibleOrGone(getProductDetailsResponse.getGWT(), binding.tvGrossWeight, binding.tableRow1);
        setVisibleOrGone(getProductDetailsResponse.getNWT(), binding.tvNetWeight, binding.tableRow2);
        setVisibleOrGone(getProductDetailsResponse.getLAM(), binding.tvAmount, binding.tableRow3);
        setVisibleOrGone(getProductDetailsResponse.getLBRTOUCH(), binding.tvTouch, binding.tableRow4);
    }

    /**
     * Empty text hides the given view; non-empty text is written to textView and the view is
     * shown. Expects a non-null string, since equals is called on it.
     */
    private void setVisibleOrGone(String string, TextView textView, View view) {
        if (!string.equals("")) {
            textView.setText(string);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a full-screen dialog from dialog_fullscreen and shows it before wiring its views. The
     * title comes from the imgName field and the picture from the given link, with the same logo
     * placeholder.
     */
    private void showImageDialog(final String image, final String name) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.DialogFullScreen);
        final View layout = getLayoutInflater().inflate(R.layout.dialog_fullscreen, null);
        dialogBuilder.setView(layout);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        final ImageView imageViewFullScreen = layout.findViewById(R.id.imageviewfullscreen);
        final ImageView imgClose = layout.findViewById(R.id.imgClose);
        final TextView tvTitle = layout.findViewById(R.id.tvTitle);
        tvTitle.setText(imgName);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Picasso.get()
                .load(image)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(imageViewFullScreen);
    }

    /**
     * Posts the current product to the cart. No local state changes; the outcome is shown only
     * through dialogs.
     */
    private void addToCart() {
        if (isConnected()) {
            show(getContext());
            addToCartResponseCall().enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    setAddToCartData(response);
                    hide();
                }

                @Override
                public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                    Log.e("TAG", "Error :" + t.getMessage());
                    hide();
                    // Unlike the details load, a failed cart request tells the user through a
                    // dialog.
                    showSingleButtonDialog(getString(R.string.server_error));
                }
            });

        }
    }

    /**
     * Return code "1" opens the checkout prompt, and any other code shows the server description.
     * A non-2xx status shows nothing.
     */
    private void setAddToCartData(Response<AddToCartResponse> response) {
        printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {
                showDialog(response.body().getDescription());
            } else {
                showSingleButtonDialog(response.body().getDescription());
            }
        }
    }

    private void showDialog(String description) {
        // Appends a checkout question to the server message. Only result 1 opens CartActivity; any
        // other result leaves the user on this screen.
        DialogHelper dialogHelper = new DialogHelper(description + "\nyou want to check out item from cart?", getString(R.string.continue_shopping), getString(R.string.checkout), new DialogCallBack() {
            @Override
            public void onResult(int result) {
                if (result == 1) {
                    startActivity(new Intent(getContext(), CartActivity.class));
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }
        });
        dialogHelper.show(getSupportFragmentManager(), "");
    }

    private Call<AddToCartResponse> addToCartResponseCall() {
        AddToCartRequest addToCartRequest = new AddToCartRequest();
        addToCartRequest.setUserId(getPrefValue(getContext(), "UserId"));
        addToCartRequest.setProductId(AppConstants.productId);
        // Sends the same AppConstants.productId that the details were loaded for, with the stored
        // UserId string.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        return apiService.addToCart(getToken(), addToCartRequest);
    }

    private boolean isConnected() {
        return isConnected(getSupportFragmentManager(), getContext());
    }

    private Context getContext() {
        return this;
    }
}
