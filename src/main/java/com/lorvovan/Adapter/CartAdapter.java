/*
 * Lists the lines of one cart response, each with a product image, its barcode and its name, and
 * lets the user open a line's details or delete it. Deleting asks for confirmation through
 * DialogHelper, then sends an asynchronous remove request with the user id, the response's cart id
 * and the product id. A reply with return code "1" drops the line from the adapter's list and
 * refreshes the rows. It then updates the views held by CartActivity.getInstance(), switching to
 * the empty-cart layout or showing the recomputed total weights.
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
import android.widget.Toast;

import com.lorvovan.Activity.CartActivity;
import com.lorvovan.Activity.NewProductDetailsActivity;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.DialogHelper;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Interface.DialogCallBack;
import com.lorvovan.Models.GetCartItems.GetCartItemsItem;
import com.lorvovan.Models.GetCartItems.GetCartItemsResponse;
import com.lorvovan.Models.RemoveFromCart.RemoveFromCartRequest;
import com.lorvovan.Models.RemoveFromCart.RemoveFromCartResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ItemCartBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    Context context;
    List<GetCartItemsItem> arrayList;
    String TAG = getClass().getSimpleName();
    FragmentManager fragmentManager;
    /**
     * Kept so the cart id is still at hand when a line is deleted later.
     */
    GetCartItemsResponse response;

    public CartAdapter(Context context, GetCartItemsResponse response, FragmentManager fragmentManager) {
        this.context = context;
        this.response = response;
        this.arrayList = response.getGetCartItems();
        // The same items are also stored in the static AppConstants.getCartItemsItemArrayList.
        AppConstants.getCartItemsItemArrayList = (ArrayList<GetCartItemsItem>) response.getGetCartItems();
        this.fragmentManager = fragmentManager;
    }

    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ItemCartBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cart, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GetCartItemsItem item = this.arrayList.get(position);

        // The URL is the "productImageMedium" preference prefix plus the barcode and ".jpg".
        // Spaces anywhere in it, the prefix included, become %20, so barcode "AB 12" gives prefix
        // + "AB%2012.jpg".
        String img = AppConstants.getPrefValue(context, "productImageMedium") + item.getBarcode() + ".jpg";
        img = img.replace(" ", "%20");
        Log.e(TAG, "Product Image Link : " + img);

        holder.binding.tvTitle.setText(item.getBarcode());

        holder.binding.tvDescription.setText(item.getName());

        // The logo shows while the image loads and stays if loading fails.
        Picasso.get()
                .load(img)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(holder.binding.imgProduct);

        holder.binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDeleteConfirmationDialog(item);
            }
        });

        // The image and the whole row open the same details screen.
        holder.binding.imgProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(item, NewProductDetailsActivity.class, position);
            }
        });
        holder.binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(item, NewProductDetailsActivity.class, position);
            }
        });
    }

    /**
     * Starts cls with the row position, fromProductOrCart set to false and the product id. context
     * must be an Activity, since it is cast to one for the fade transition.
     */
    private void navigateTo(GetCartItemsItem cartItem, Class cls, int position) {
        context.startActivity(new Intent(context, cls).putExtra("position", position).putExtra("fromProductOrCart", false).putExtra("productId", cartItem.getId()));
        ((Activity) context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    private void openDeleteConfirmationDialog(final GetCartItemsItem item) {
        new DialogHelper(context.getString(R.string.remove_from_cart), context.getString(R.string.cancel), context.getString(R.string.yes), new DialogCallBack() {
            @Override
            public void onResult(int result) {
                // Only a result of 1 removes the line; any other result leaves the cart as it is.
                if (result == 1) {
                    removeFromCart(item, response);
                }
            }
        }).show(fragmentManager, "");
    }

    private void removeFromCart(final GetCartItemsItem item, GetCartItemsResponse response) {
        // Without a connection nothing is sent and no progress indicator appears.
        if (AppConstants.isConnected(fragmentManager, context)) {
            AppConstants.show(context);
            // The indicator shown just before is hidden in both callbacks, whether the call
            // answers or fails.
            removeFromCartCall(item, response).enqueue(new Callback<RemoveFromCartResponse>() {
                @Override
                public void onResponse(Call<RemoveFromCartResponse> call, Response<RemoveFromCartResponse> response) {
                    setRemoveFromCartData(response, item);
                    AppConstants.hide();
                }

                @Override
                public void onFailure(Call<RemoveFromCartResponse> call, Throwable t) {
                    Log.e("TAG", "Error :" + t.getMessage());
                    AppConstants.hide();
                }
            });
        }
    }

    /**
     * An HTTP error reply changes nothing. A return code other than "1" only shows the server's
     * description in a toast.
     */
    private void setRemoveFromCartData(Response<RemoveFromCartResponse> response, GetCartItemsItem item) {
        AppConstants.printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {
                // List.remove(Object) drops the first element equal to the tapped line's item.
                arrayList.remove(item);
                notifyDataSetChanged();
                // Once the last line is gone, CartActivity's main layout is hidden, its no-data
                // layout is shown and that screen's own list is cleared.
                if (this.arrayList.size() == 0) {
                    CartActivity.getInstance().binding.relMain.setVisibility(View.GONE);
                    CartActivity.getInstance().binding.relNoDataFound.setVisibility(View.VISIBLE);
                    CartActivity.getInstance().arrayList.clear();
                } else {
                    // Totals are summed again from scratch over the remaining lines. Each GWT and
                    // NWT must parse as a float, or Float.parseFloat throws NumberFormatException.
                    // For lines with GWT "2.5" and "1.5", the label reads "Total Gross Weight :
                    // 4.0".
                    float grossWeight = 0, netWeight = 0;
                    for (int i = 0; i < this.arrayList.size(); i++) {
                        grossWeight = grossWeight + Float.parseFloat(arrayList.get(i).getGWT());
                        netWeight = netWeight + Float.parseFloat(arrayList.get(i).getNWT());
                    }
                    CartActivity.getInstance().binding.tvNetWeight.setText("Total Net Weight : " + netWeight);
                    CartActivity.getInstance().binding.tvGrossWeight.setText("Total Gross Weight : " + grossWeight);
                }
            } else {
                Toast.makeText(context, response.body().getDescription(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the request from the user id saved under "UserId", the cart id of the response given
     * to the constructor and the line's product id, and sends it with the token from
     * Preferences.getToken().
     */
    private Call<RemoveFromCartResponse> removeFromCartCall(GetCartItemsItem item, GetCartItemsResponse response) {
        RemoveFromCartRequest removeFromCartRequest = new RemoveFromCartRequest();
        removeFromCartRequest.setUserId(AppConstants.getPrefValue(context, "UserId"));
        removeFromCartRequest.setCartId(response.getCartId());
        removeFromCartRequest.setProductId(item.getId());
        return ApiClient.getClient().create(ApiInterface.class).removeFromCart(Preferences.getToken(), removeFromCartRequest);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the row's data binding so onBindViewHolder can reach its views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCartBinding binding;

        public ViewHolder(ItemCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
