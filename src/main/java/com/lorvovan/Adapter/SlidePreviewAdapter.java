/*
 * Pages through a list of category products as full-screen previews. Each page shows a PhotoView
 * image loaded by barcode through Picasso and detail rows that are hidden when their value is
 * empty. It also has a close icon that triggers the host Activity's back handling and an
 * add-to-cart button. That button starts the add-to-cart flow: a connectivity check, a progress
 * indicator and an enqueued Retrofit request. The response handling then either offers to open the
 * cart or shows the server's message. The context is cast to Activity for back handling, dialogs
 * and transitions.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.lorvovan.Activity.CartActivity;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SlidePreviewAdapter extends PagerAdapter {
    String TAG = getClass().getSimpleName();
    public Context context;
    LayoutInflater inflater;
    /**
     * Product list shared with the caller; the page count is its size and pages read items by
     * position.
     */
    ArrayList<GetCategoryWiseProductsItem> arrayList;
    FragmentManager fragmentManager;

    /**
     * The log runs before TAG's initializer has executed, because field initializers run after
     * this first line only in the sense of class order; TAG is already set here since instance
     * initializers run before the constructor body.
     */
    public SlidePreviewAdapter(Context context, ArrayList<GetCategoryWiseProductsItem> arrayList, FragmentManager fragmentManager) {
        Log.e(TAG, "SlideProductAdapter(){...}");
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
        // The item is captured as final so the add-to-cart listener sends this page's product.
        final GetCategoryWiseProductsItem getCategoryWiseProductsItem = arrayList.get(position);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.slide_preview_item, container, false);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        // PhotoView displays the large product image with pinch-to-zoom support.
        PhotoView imageviewfullscreen = itemView.findViewById(R.id.imageviewfullscreen);

        TextView tvCode, tvGrossWeight, tvNetWeight, tvAmount, tvTouch;

        TableRow tableRow1, tableRow2, tableRow3, tableRow4, tableRow5;

        tvCode = itemView.findViewById(R.id.tvItemCode);
        tvGrossWeight = itemView.findViewById(R.id.tvGrossWeight);
        tvNetWeight = itemView.findViewById(R.id.tvNetWeight);
        tvAmount = itemView.findViewById(R.id.tvAmount);
        tvTouch = itemView.findViewById(R.id.tvTouch);

        tableRow1 = itemView.findViewById(R.id.tableRow1);
        tableRow2 = itemView.findViewById(R.id.tableRow2);
        tableRow3 = itemView.findViewById(R.id.tableRow3);
        tableRow4 = itemView.findViewById(R.id.tableRow4);
        tableRow5 = itemView.findViewById(R.id.tableRow5);

        // Both the close icon and the add-to-cart button stay visible on preview pages.
        ImageView imgClose = itemView.findViewById(R.id.imgClose);
        Button btnAddToCart = itemView.findViewById(R.id.btnAddToCart);

        // The URL is the stored large-image prefix plus the barcode plus ".jpg", with every space
        // turned into %20. For example, barcode "AB 12" gives a name ending "AB%2012.jpg".
        final String imageUrl = (AppConstants.getPrefValue(
                context, "productImageLarge") + getCategoryWiseProductsItem.getBarcode() + ".jpg")
                .replace(" ", "%20");

        Log.e(TAG, "Product Image Link : " + imageUrl + " Product Name : " + getCategoryWiseProductsItem.getBarcode());

        Picasso.get().load(imageUrl).placeholder(R.drawable.logo).error(R.drawable.logo).into(imageviewfullscreen);

        // Passing the title as both target and toggled view hides the title itself when the
        // barcode is empty.
        setVisibleOrGone(getCategoryWiseProductsItem.getBarcode(), tvTitle, tvTitle);
        // Rows 1 to 5 show name, gross weight, net weight, amount and touch; each row is hidden
        // when its value is empty.
        setVisibleOrGone(getCategoryWiseProductsItem.getName(), tvCode, tableRow1);
        setVisibleOrGone(getCategoryWiseProductsItem.getGWT(), tvGrossWeight, tableRow2);
        setVisibleOrGone(getCategoryWiseProductsItem.getNWT(), tvNetWeight, tableRow3);
        setVisibleOrGone(getCategoryWiseProductsItem.getLAM(), tvAmount, tableRow4);
        setVisibleOrGone(getCategoryWiseProductsItem.getLBRTOUCH(), tvTouch, tableRow5);

        // Closing delegates to the host Activity's back handling rather than dismissing a dialog.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)context).onBackPressed();
            }
        });
        btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCart(getCategoryWiseProductsItem);
            }
        });

        // The same view is added and returned, which isViewFromObject relies on for its identity
        // match.
        container.addView(itemView);

        return itemView;
    }

    /**
     * A non-empty value sets the text and shows the view. An empty string only hides the view,
     * leaving old text in place. The value must be non-null, since equals is called on it.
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
     * Builds a full-screen AlertDialog from dialog_fullscreen, shows it, then wires the close icon
     * and loads the URL into it. The name is only logged.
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
        // Detaches the page view that instantiateItem returned as the key.
        container.removeView((CardView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * When isConnected returns false, nothing is sent. Otherwise the progress indicator is shown
     * first and hidden in both callbacks.
     */
    public void addToCart(GetCategoryWiseProductsItem item) {
        if (AppConstants.isConnected(fragmentManager, context)) {
            AppConstants.show(context);
            addToCartResponseCall(item).enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    // onResponse also fires for HTTP error codes; setAddToCartData decides what
                    // the user sees, and hide always follows.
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
     * Return code "1" on a successful response leads to the checkout prompt, and any other code
     * shows the server description in a single-button dialog. An unsuccessful HTTP response
     * produces no dialog.
     */
    public void setAddToCartData(Response<AddToCartResponse> response) {
        AppConstants.printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {
                showDialog(response.body().getDescription());
            } else {
                AppConstants.showSingleButtonDialog(response.body().getDescription(), fragmentManager);
            }
        }
    }

    /**
     * The message is the server description followed by the checkout question, with
     * continue-shopping and checkout buttons.
     */
    private void showDialog(String description) {
        DialogHelper dialogHelper = new DialogHelper(
                description + "\nyou want to check out item from cart?",
                context.getString(R.string.continue_shopping), context.getString(R.string.checkout),
                new DialogCallBack() {
                    @Override
                    public void onResult(int result) {
                        // Result 1 is the checkout choice and opens CartActivity with a fade; any
                        // other result leaves the user on this screen.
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
     * The request carries the stored UserId and the product's getID value, with the token sent
     * separately. The call is returned unexecuted for addToCart to enqueue.
     */
    private Call<AddToCartResponse> addToCartResponseCall(GetCategoryWiseProductsItem item) {
        AddToCartRequest addToCartRequest = new AddToCartRequest();
        addToCartRequest.setUserId(AppConstants.getPrefValue(context, "UserId"));
        addToCartRequest.setProductId(item.getID());
        return ApiClient.getClient().create(ApiInterface.class).addToCart(Preferences.getToken(), addToCartRequest);
    }
}
