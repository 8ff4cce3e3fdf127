/*
 * Lists a category's products with image, barcode and net weight, each offering an add-to-cart
 * action and a tap to open its details. Adding checks the connection and sends an asynchronous
 * request with the user id and product id. On return code "1" it shows a dialog offering to
 * continue shopping or check out. Either choice removes the product from this list, and checking
 * out also opens CartActivity. Opening details passes the product id with fromProductOrCart set to
 * true, and leaves the row position in the static AppConstants.position.
 */
package com.lorvovan.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvovan.Activity.CartActivity;
import com.lorvovan.Activity.NewProductDetailsActivity;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.DialogHelper;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Interface.DialogCallBack;
import com.lorvovan.Models.AddToCart.AddToCartRequest;
import com.lorvovan.Models.AddToCart.AddToCartResponse;
import com.lorvovan.Models.GetProduct.GetCategoryWiseProductsItem;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ItemProductBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    Context context;
    List<GetCategoryWiseProductsItem> arrayList;
    String TAG = getClass().getSimpleName();
    FragmentManager fragmentManager;

    public ProductAdapter(Context context, List<GetCategoryWiseProductsItem> arrayList, FragmentManager fragmentManager) {
        this.context = context;
        this.arrayList = arrayList;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ItemProductBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GetCategoryWiseProductsItem item = this.arrayList.get(position);

        // The URL is the "productImageMedium" prefix plus the barcode and ".jpg", with spaces as
        // %20, so barcode "AB 12" gives prefix + "AB%2012.jpg".
        String img = AppConstants.getPrefValue(context, "productImageMedium") + item.getBarcode() + ".jpg";
        img = img.replace(" ", "%20");
        Log.e(TAG, "Product Image Link : " + img);

        // Set on every bind because rows are recycled.
        holder.binding.relAddToCart.setVisibility(View.VISIBLE);
        if (!item.getNWT().equals("")) {
            holder.binding.tvTitle.setVisibility(View.VISIBLE);
            holder.binding.tvTitle.setText(item.getBarcode());
        } else {
            holder.binding.tvTitle.setVisibility(View.GONE);
        }
        // An empty NWT hides the weight line. getNWT must not return null, or equals throws
        // NullPointerException.
        if (!item.getNWT().equals("")) {
            holder.binding.tvNetWeight.setVisibility(View.VISIBLE);
            holder.binding.tvNetWeight.setText("Net Weight : " + item.getNWT());
        } else {
            holder.binding.tvNetWeight.setVisibility(View.GONE);
        }

        Picasso.get()
                .load(img)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(holder.binding.imgProduct);

        holder.binding.relData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(item, position);
            }
        });

        // The bind-time position is carried through the request and its reply to the dialog, which
        // removes the product at that index.
        holder.binding.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCart(item, position);
            }
        });
    }

    /**
     * Without a connection nothing is sent. Otherwise the progress indicator is hidden in both
     * callbacks.
     */
    private void addToCart(final GetCategoryWiseProductsItem item, int position) {
        if (AppConstants.isConnected(fragmentManager, context)) {
            AppConstants.show(context);
            addToCartResponseCall(item).enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    setAddToCartData(response, position);
                    AppConstants.hide();
                }

                @Override
                public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                    Log.e("TAG", "Error :" + t.getMessage());
                    AppConstants.hide();
                    // A network failure, unlike an error reply, also shows the generic
                    // server_error message in a dialog.
                    AppConstants.showSingleButtonDialog(context.getString(R.string.server_error), fragmentManager);
                }
            });
        }
    }

    /**
     * An HTTP error reply shows nothing. A return code other than "1" shows the server's
     * description in a single-button dialog.
     */
    private void setAddToCartData(Response<AddToCartResponse> response, int position) {
        AppConstants.printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {
                showDialog(response.body().getDescription(), position);
            } else {
                AppConstants.showSingleButtonDialog(response.body().getDescription(), fragmentManager);
            }
        }
    }

    private void showDialog(String description, final int position) {
        // The server's description is followed by the checkout question, with continue_shopping
        // and checkout as the two button labels.
        DialogHelper dialogHelper = new DialogHelper(description+"\nyou want to check out item from cart?", context.getString(R.string.continue_shopping), context.getString(R.string.checkout), new DialogCallBack() {
            @Override
            public void onResult(int result) {
                // Results 0 and 1 both remove the product at position, so it leaves this list
                // either way. Result 1 first opens CartActivity, and any other result changes
                // nothing.
                switch (result) {
                    case 0:
                        arrayList.remove(position);
                        notifyDataSetChanged();
                        break;
                    case 1:
                        context.startActivity(new Intent(context, CartActivity.class));
                        ((Activity) context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                        arrayList.remove(position);
                        notifyDataSetChanged();
                        break;
                }
            }
        });
        dialogHelper.show(fragmentManager, "");
    }

    /**
     * The user id comes from the "UserId" preference and the token from Preferences.getToken().
     */
    private Call<AddToCartResponse> addToCartResponseCall(GetCategoryWiseProductsItem item) {
        AddToCartRequest addToCartRequest = new AddToCartRequest();
        addToCartRequest.setUserId(AppConstants.getPrefValue(context, "UserId"));
        addToCartRequest.setProductId(item.getID());
        return ApiClient.getClient().create(ApiInterface.class).addToCart(Preferences.getToken(),addToCartRequest);
    }

    /**
     * The position goes into the static AppConstants.position instead of an extra. context must be
     * an Activity, since it is cast to one for the fade transition.
     */
    private void navigateTo(GetCategoryWiseProductsItem getCategoryWiseProductsItem, int position) {
        AppConstants.position = position;
        Intent intent = new Intent(context, NewProductDetailsActivity.class);
        intent.putExtra("fromProductOrCart", true)
        .putExtra("productId", getCategoryWiseProductsItem.getID());
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the row's binding for direct access to its views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemProductBinding binding;

        public ViewHolder(ItemProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
