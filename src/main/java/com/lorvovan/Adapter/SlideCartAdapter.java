/*
 * Shows each cart item as a ViewPager page. instantiateItem inflates a product card, loads the
 * item's large image by barcode through Picasso, and fills five detail rows, hiding any row whose
 * value is empty. Tapping the image opens the same picture in a full-screen dialog. The
 * add-to-cart path runs from the button listener to addToCart, which checks connectivity, shows a
 * progress indicator and enqueues the Retrofit call built by addToCartResponseCall.
 * setAddToCartData then either offers a checkout prompt or shows the server's message. The context
 * is cast to Activity for dialogs and transitions, so it must be an Activity.
 */
package com.lorvovan.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.lorvovan.Activity.CartActivity;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.DialogHelper;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Interface.DialogCallBack;
import com.lorvovan.Models.AddToCart.AddToCartRequest;
import com.lorvovan.Models.AddToCart.AddToCartResponse;
import com.lorvovan.Models.GetCartItems.GetCartItemsItem;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SlideCartAdapter extends PagerAdapter {
    String TAG = getClass().getSimpleName();
    private Context context;
    LayoutInflater inflater;
    /**
     * Backing list shared with the caller; the page count is its size and each page reads its item
     * by pager position.
     */
    ArrayList<GetCartItemsItem> arrayList;
    FragmentManager fragmentManager;

    /**
     * Keeps the caller's list reference as-is, so later changes to that list are seen by getCount
     * and instantiateItem.
     */
    public SlideCartAdapter(Context context, ArrayList<GetCartItemsItem> arrayList, FragmentManager fragmentManager) {
        this.context = context;
        this.arrayList = arrayList;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final GetCartItemsItem item = arrayList.get(position);
        // The inflater is fetched from the context on every call and stored in the field,
        // overwriting the previous one.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.slide_product_item, container, false);
        TextView tvTitle = itemView.findViewById(R.id.tvProductName);
        TextView tvDetail = itemView.findViewById(R.id.tvProductDetails);
        TextView tvCode = itemView.findViewById(R.id.tvItemCode);
        TextView tvGrossWeight = itemView.findViewById(R.id.tvGrossWeight);
        TextView tvNetWeight = itemView.findViewById(R.id.tvNetWeight);
        TextView tvAmount = itemView.findViewById(R.id.tvAmount);
        TextView tvTouch = itemView.findViewById(R.id.tvTouch);
        TableRow tableRow1, tableRow2, tableRow3, tableRow4, tableRow5;
        tableRow1 = itemView.findViewById(R.id.tableRow1);
        tableRow2 = itemView.findViewById(R.id.tableRow2);
        tableRow3 = itemView.findViewById(R.id.tableRow3);
        tableRow4 = itemView.findViewById(R.id.tableRow4);
        tableRow5 = itemView.findViewById(R.id.tableRow5);
        ImageView imgProduct = itemView.findViewById(R.id.imgProduct);
        Button btnAddToCart = itemView.findViewById(R.id.btnAddToCart);
        // The button is hidden on cart pages, although a click listener is still attached to it
        // further down.
        btnAddToCart.setVisibility(View.GONE);
        // The URL is the stored large-image prefix plus the barcode plus ".jpg". Every space in
        // the whole string becomes %20, so a barcode "AB 12" ends in "AB%2012.jpg".
        final String imageUrl = (AppConstants.getPrefValue(
                context, "productImageLarge") + item.getBarcode() + ".jpg")
                .replace(" ", "%20");

        Log.e(TAG, "Product Image Link : " + imageUrl + " Product Name : " + item.getBarcode());

        // The logo shows while the image loads and stays if loading fails.
        Picasso.get().load(imageUrl).placeholder(R.drawable.logo).error(R.drawable.logo).into(imgProduct);

        // The title view is passed as both the text target and the view to toggle, so an empty
        // barcode hides the title itself.
        setVisibleOrGone(item.getBarcode(), tvTitle, tvTitle);
        // Each call pairs one field with its value view and enclosing row. Rows 1 to 5 hold name,
        // gross weight, net weight, amount and touch.
        setVisibleOrGone(item.getName(), tvCode, tableRow1);
        setVisibleOrGone(item.getGWT(), tvGrossWeight, tableRow2);
        setVisibleOrGone(item.getNWT(), tvNetWeight, tableRow3);
        setVisibleOrGone(item.getLAM(), tvAmount, tableRow4);
        setVisibleOrGone(item.getLBRTOUCH(), tvTouch, tableRow5);

        imgProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImageDialog(imageUrl, item.getBarcode());
            }
        });
        btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCart(item);
            }
        });

        // The page must be added to the container and the same view returned, because
        // isViewFromObject matches pages by identity.
        container.addView(itemView);

        return itemView;
    }

    /**
     * A non-empty value is written and the view is made visible. An empty string only hides the
     * view and leaves any earlier text in place. The value must be non-null, since equals is
     * called on it.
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
     * The name is only logged. The dialog is shown before its views are looked up, and the close
     * icon dismisses it.
     */
    private void showImageDialog(String url, String name) {
        Log.e(TAG, "showImageDialog(){...}\n" + url + "     " + name);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogFullScreen);
        View layout = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_fullscreen, null);
        dialogBuilder.setView(layout);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();

        ImageView imageviewfullscreen = layout.findViewById(R.id.imageviewfullscreen);
        ImageView imgClose = layout.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Picasso.get().load(url).placeholder(R.drawable.logo).error(R.drawable.logo).into(imageviewfullscreen);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the page view that instantiateItem returned as this page's key object.
        container.removeView((CardView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    /**
     * When isConnected returns false, no request is sent and no indicator is shown. Otherwise the
     * indicator is shown before enqueueing and hidden in both callbacks.
     */
    private void addToCart(GetCartItemsItem item) {
        if (AppConstants.isConnected(fragmentManager, context)) {
            AppConstants.show(context);
            addToCartResponseCall(item).enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    // Retrofit calls onResponse for HTTP error codes as well. setAddToCartData
                    // filters those out, and hide runs afterwards in every case.
                    setAddToCartData(response);
                    AppConstants.hide();
                }

                @Override
                public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                    Log.e("TAG", "Error :" + t.getMessage());
                    AppConstants.hide();
                    AppConstants.showSingleButtonDialog(context.getString(R.string.server_error), fragmentManager);
                }
            });
        }
    }

    /**
     * Only successful HTTP responses lead to a dialog. Return code "1" opens the checkout prompt
     * with the server description, any other code shows that description in a single-button
     * dialog, and unsuccessful responses show nothing.
     */
    private void setAddToCartData(Response<AddToCartResponse> response) {
        AppConstants.printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {
                showDialog(response.body().getDescription());
            } else {
                AppConstants.showSingleButtonDialog(response.body().getDescription(),fragmentManager);
            }
        }
    }

    /**
     * The prompt appends a checkout question to the server description and offers
     * continue-shopping and checkout buttons.
     */
    private void showDialog(String description) {
        DialogHelper dialogHelper = new DialogHelper(
                description + "\nyou want to check out item from cart?",
                context.getString(R.string.continue_shopping), context.getString(R.string.checkout),
                new DialogCallBack() {
                    @Override
                    public void onResult(int result) {
                        // Only result 1 opens the cart; any other result simply closes the dialog,
                        // which fits "continue shopping".
                        if (result == 1) {
                            context.startActivity(new Intent(context, CartActivity.class));
                            ((Activity) context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                        }
                    }
                }
        );
        // The dialog fragment is shown with an empty tag.
        dialogHelper.show(fragmentManager, "");
    }

    /**
     * The request carries the stored UserId and the item's id, and the auth token is passed
     * separately. The call is only built here; addToCart enqueues it.
     */
    private Call<AddToCartResponse> addToCartResponseCall(GetCartItemsItem item) {
        AddToCartRequest addToCartRequest = new AddToCartRequest();
        addToCartRequest.setUserId(AppConstants.getPrefValue(context, "UserId"));
        addToCartRequest.setProductId(item.getId());
        return ApiClient.getClient().create(ApiInterface.class).addToCart(Preferences.getToken(), addToCartRequest);
    }
}
