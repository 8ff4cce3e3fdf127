/*
 * Shows the current user's cart, totals the item weights and sends a checkout request. onCreate
 * binds the layout, wires the clicks, then fetches the cart for the stored UserId. A successful
 * response fills arrayList, builds the adapter, updates the weight totals and stores cartId, which
 * the later checkout request reads. Checkout runs only when arrayList has items and the
 * confirmation dialog returns code 1. The success dialog finishes the activity when it is
 * dismissed.
 */
package com.lorvovan.Activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.lorvovan.Adapter.CartAdapter;
import com.lorvovan.Common.BaseActivity;
import com.lorvovan.Common.DialogHelper;
import com.lorvovan.Interface.DialogCallBack;
import com.lorvovan.Models.CartCheckout.CartCheckoutRequest;
import com.lorvovan.Models.CartCheckout.CartCheckoutResponse;
import com.lorvovan.Models.GetCartItems.GetCartItemsItem;
import com.lorvovan.Models.GetCartItems.GetCartItemsRequest;
import com.lorvovan.Models.GetCartItems.GetCartItemsResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ActivityCartBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in initView to the newest instance, so getInstance hands other classes whatever
     * CartActivity was created last.
     */
    public static CartActivity cartActivity;
    public ActivityCartBinding binding;
    /**
     * Holds the items from the last cart response. onClick checks its size and calculate sums over
     * it, but the adapter is built from the response body instead.
     */
    public List<GetCartItemsItem> arrayList = new ArrayList<>();
    String TAG = getClass().getSimpleName();
    CartAdapter adapter;
    /**
     * Assigned from every HTTP-successful cart response, even when the return code is not "1". It
     * stays null until that response arrives.
     */
    String cartId;

    public static CartActivity getInstance() {
        return cartActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        initView();
        setListener();
        getCartItems();
    }

    private void initView() {
        cartActivity = this;
        arrayList.clear();
        binding.toolbar.tvTitle.setText(R.string.cart);
        setLinearLayoutManager(this, binding.recyclerView, false);
    }

    private void setListener() {
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.btnPlaceOrder.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.btnPlaceOrder:
                // The list is empty until a response with return code "1" arrives, so placing an
                // order before then, or with an empty cart, only shows a toast.
                if (arrayList.size() > 0) {
                    confirmCheckout();
                } else {
                    Toast.makeText(this, R.string.lbl_add_to_cart, Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    private void getCartItems() {
        // When isConnected reports no connection, no request is made and no loader is shown.
        if (isConnected()) {
            show(getContext());
            getCartItemsResponseCall().enqueue(new Callback<GetCartItemsResponse>() {
                @Override
                public void onResponse(Call<GetCartItemsResponse> call, Response<GetCartItemsResponse> response) {
                    setCartData(response);
                    hide();
                }

                @Override
                public void onFailure(Call<GetCartItemsResponse> call, Throwable t) {
                    // A network failure only logs the error and hides the loader; the screen keeps
                    // its layout defaults.
                    Log.e(TAG, "Error :" + t.getMessage());
                    hide();
                }
            });
        }
    }

    private void setCartData(Response<GetCartItemsResponse> response) {
        printRes(response);
        if (response.isSuccessful()) {
            cartId = response.body().getCartId();
            // Only return code "1" shows the list; any other code switches to the no-data view.
            // Items are appended to arrayList, which initView cleared.
            if (response.body().getReturnCode().equals("1")) {
                binding.relMain.setVisibility(View.VISIBLE);
                binding.relNoDataFound.setVisibility(View.GONE);
                arrayList.addAll(response.body().getGetCartItems());
                setCartAdapter(response.body());
                calculate();
            } else {
                binding.relMain.setVisibility(View.GONE);
                binding.relNoDataFound.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Parses each item's GWT and NWT strings as floats and sums them. For example, NWT values
     * "2.5" and "1.25" give "Total Net Weight : 3.75". An empty list shows 0.0, and a non-numeric
     * string throws NumberFormatException.
     */
    public void calculate() {
        float gwt = 0, nwt = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            gwt = gwt + Float.parseFloat(arrayList.get(i).getGWT());
            nwt = nwt + Float.parseFloat(arrayList.get(i).getNWT());
        }
        binding.tvNetWeight.setText("Total Net Weight : " + nwt);
        binding.tvGrossWeight.setText("Total Gross Weight : " + gwt);
    }

    private Call<GetCartItemsResponse> getCartItemsResponseCall() {
        GetCartItemsRequest request = new GetCartItemsRequest();
        request.setUserId(getPrefValue(getContext(), "UserId"));
        return ApiClient.getClient().create(ApiInterface.class).getCartItems(getToken(), request);
    }

    private void setCartAdapter(GetCartItemsResponse body) {
        // The adapter gets the whole response body and the fragment manager, not arrayList.
        adapter = new CartAdapter(this, body, getSupportFragmentManager());
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void changePosition(int position) {
        binding.recyclerView.scrollToPosition(position);
    }

    private void confirmCheckout() {
        new DialogHelper("Are you sure you want to checkout?", getString(R.string.cancel), getString(R.string.yes), new DialogCallBack() {
            @Override
            public void onResult(int code) {
                // Only result code 1 starts checkout; any other code closes the dialog without a
                // request.
                if (code == 1) {
                    checkout();
                }
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void checkout() {
        if (isConnected()) {
            show(getContext());
            cartCheckoutResponseCall().enqueue(new Callback<CartCheckoutResponse>() {
                @Override
                public void onResponse(Call<CartCheckoutResponse> call, Response<CartCheckoutResponse> response) {
                    setCheckoutData(response);
                    hide();
                }

                @Override
                public void onFailure(Call<CartCheckoutResponse> call, Throwable t) {
                    Log.e(TAG, "Error :" + t.getMessage());
                    hide();
                    // Unlike the cart fetch, a failed checkout also tells the user through a
                    // server-error dialog.
                    showSingleButtonDialog(getString(R.string.server_error));
                }
            });
        }
    }

    private void setCheckoutData(Response<CartCheckoutResponse> response) {
        printRes(response);
        if (response.isSuccessful()) {
            // Return code "1" shows the success dialog, whose callback finishes the activity
            // whatever code it receives. Other codes show the server's description. A
            // non-successful HTTP response only hides the loader.
            if (response.body().getReturnCode().equals("1")) {
                new DialogHelper(getString(R.string.order_placed_successfully), getString(R.string.txt_ok), new DialogCallBack() {
                    @Override
                    public void onResult(int code) {
                        finish();
                    }
                }).show(getSupportFragmentManager(), "");
            } else {
                showSingleButtonDialog(response.body().getDescription());
            }
        }
    }

    private Call<CartCheckoutResponse> cartCheckoutResponseCall() {
        CartCheckoutRequest request = new CartCheckoutRequest();
        request.setUserId(getPrefValue(getContext(), "UserId"));
        // arrayList is filled only after a successful response that also assigned cartId. The
        // non-empty check in onClick therefore means this id has been set.
        request.setCartId(cartId);
        // The remarks text is sent as typed, including an empty string.
        request.setRemarks(binding.edtRemarks.getText().toString());
        return ApiClient.getClient().create(ApiInterface.class).cartCheckout(getToken(), request);
    }

    private boolean isConnected() {
        return isConnected(getSupportFragmentManager(), getContext());
    }

    private Context getContext() {
        return this;
    }
}
