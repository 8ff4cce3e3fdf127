/*
 * Pages through a list of products, one card per page, and lets the user open a preview or add the
 * shown product to the cart. instantiateItem inflates a card, loads the large image by barcode
 * with Picasso, fills the detail rows while hiding any whose value is empty, and wires two click
 * handlers. Tapping the image stores the page position in the static AppConstants.position before
 * opening PreviewActivity. Add to cart checks connectivity, shows a progress indicator and posts
 * the request asynchronously with Retrofit; return code "1" leads to a dialog offering
 * CartActivity, and any other code shows the server's description. The context must be an
 * Activity, because navigation casts it to one.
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
import com.lorvovan.Activity.PreviewActivity;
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

public class SlideProductAdapter extends PagerAdapter {


    public Context context;
    /**
     * Held by reference from the constructor, so it decides both the page count and which product
     * each position shows.
     */
    ArrayList<GetCategoryWiseProductsItem> arrayList;
    /**
     * Reassigned from the context on every instantiateItem call rather than once in the
     * constructor.
     */
    LayoutInflater inflater;
    FragmentManager fragmentManager;
    String TAG = getClass().getSimpleName();

    public SlideProductAdapter(Context context, ArrayList<GetCategoryWiseProductsItem> arrayList, FragmentManager fragmentManager) {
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
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity check
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final GetCategoryWiseProductsItem model = arrayList.get(position);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.slide_product_item, container, false);

        TextView tvProductName = view.findViewById(R.id.tvProductName);
        TextView tvProductDetails = view.findViewById(R.id.tvProductDetails);

        TextView tvItemCode = view.findViewById(R.id.tvItemCode);
        TextView tvGrossWeight = view.findViewById(R.id.tvGrossWeight);
        TextView tvNetWeight = view.findViewById(R.id.tvNetWeight);
        TextView tvAmount = view.findViewById(R.id.tvAmount);
        TextView tvTouch = view.findViewById(R.id.tvTouch);

        TableRow tableRow1 = view.findViewById(R.id.tableRow1);
        TableRow tableRow2 = view.findViewById(R.id.tableRow2);
        TableRow tableRow3 = view.findViewById(R.id.tableRow3);
        TableRow tableRow4 = view.findViewById(R.id.tableRow4);
        TableRow tableRow5 = view.findViewById(R.id.tableRow5);

        ImageView imgProduct = view.findViewById(R.id.imgProduct);
        Button btnAddToCart = view.findViewById(R.id.btnAddToCart);
        btnAddToCart.setVisibility(View.VISIBLE);

        // The image URL is the stored "productImageLarge" base plus the barcode plus ".jpg"; with
        // base "img/" and barcode "AB 12" the next line turns it into "img/AB%2012.jpg".
        String imageLink = AppConstants.getPrefValue(context, "productImageLarge") + model.getBarcode() + ".jpg";

        // Only spaces are escaped; every other character is passed through unchanged.
        imageLink = imageLink.replace(" ", "%20");

        Log.e(TAG, "Product Image Link : " + imageLink + " Product Name : " + model.getBarcode());
        // The logo stays in place while loading and replaces the image if loading fails.
        Picasso.get().load(imageLink).placeholder(R.drawable.logo).error(R.drawable.logo).into(imgProduct);

        // tvProductName is both the target and the toggled view, so an empty barcode hides the
        // name line itself rather than a row.
        setVisibleOrGone(model.getBarcode(), tvProductName, tvProductName);

        // Each value hides its whole table row when empty; for example, a GWT of "" hides
        // tableRow2 and leaves tvGrossWeight unset.
        setVisibleOrGone(model.getName(), tvItemCode, tableRow1);
        setVisibleOrGone(model.getGWT(), tvGrossWeight, tableRow2);
        setVisibleOrGone(model.getNWT(), tvNetWeight, tableRow3);
        setVisibleOrGone(model.getLAM(), tvAmount, tableRow4);
        setVisibleOrGone(model.getLBRTOUCH(), tvTouch, tableRow5);

        imgProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PreviewActivity is started with no extras, so this static field is the only way
                // the selected position reaches it.
                AppConstants.position = position;
                navigateTo(context, PreviewActivity.class);
            }
        });
        btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToCart(model);
            }
        });

        // The pager requires the page to be added to the container here; the same view is later
        // compared in isViewFromObject and passed back to destroyItem.
        container.addView(view);
        return view;
    }

    /**
     * The value must be non-null. textView gets the text, and view is the one shown or hidden,
     * usually the row that holds textView.
     */
    private void setVisibleOrGone(String value, TextView textView, View view) {
        if (!value.equals("")) {
            textView.setText(value);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the activity with a fade transition; the cast throws ClassCastException if the
     * context is not an Activity.
     */
    public void navigateTo(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
        ((Activity) context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    private void showImageDialog(String imageUrl, String name) {
        Log.e(TAG, "showImageDialog(){...}\n" + imageUrl + "     " + name);
        AlertDialog.Builder builder;


        builder = new AlertDialog.Builder(context, R.style.DialogFullScreen);

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_fullscreen, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        ImageView imageview = dialogView.findViewById(R.id.imageviewfullscreen);

        ImageView imgClose = dialogView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        Picasso.get().load(imageUrl)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(imageview);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast relies on the root of
        // slide_product_item being a CardView.
        container.removeView((CardView) object);
    }


    /**
     * When isConnected reports no connection, no request is sent and no progress indicator is
     * shown; otherwise the indicator is hidden on both the response and failure paths.
     */
    public void addToCart(final GetCategoryWiseProductsItem model) {
        if (AppConstants.isConnected(fragmentManager, context)) {
            AppConstants.show(context);
            addToCartResponseCall(model).enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    // The dialog is built before the progress indicator is hidden, so both happen
                    // on the same main-thread callback.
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
     * Only a successful HTTP status leads to a dialog; other statuses are printed by printRes and
     * nothing else is shown.
     */
    public void setAddToCartData(Response<AddToCartResponse> response) {
        AppConstants.printRes(response);
        if (response.isSuccessful()) {
            // Return code "1" opens the checkout prompt; any other code shows the server's
            // description in a single-button dialog.
            if (response.body().getReturnCode().equals("1"))
                showDialog(response.body().getDescription());
            else
                AppConstants.showSingleButtonDialog(response.body().getDescription(), fragmentManager);
        }
    }

    private void showDialog(String msg) {
        // The server message is followed by a checkout question; a callback result of 1 opens
        // CartActivity, and any other result simply closes the prompt so the user stays on this
        // screen.
        DialogHelper dialog = new DialogHelper(msg + "\n" + "you want to check out item from cart?",
                context.getString(R.string.continue_shopping), context.getString(R.string.checkout),
                new DialogCallBack() {
                    @Override
                    public void onResult(int result) {
                        if (result == 1) {
                            context.startActivity(new Intent(context, CartActivity.class));
                            ((Activity) context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                        }

                    }
                });
        // The dialog is shown with an empty fragment tag, so it cannot later be looked up by tag.
        dialog.show(fragmentManager, "");
    }

    /**
     * The request carries the stored "UserId" preference and the product ID, while the token from
     * Preferences goes as a separate argument to addToCart.
     */
    private Call<AddToCartResponse> addToCartResponseCall(GetCategoryWiseProductsItem model) {
        AddToCartRequest request = new AddToCartRequest();
        request.setUserId(AppConstants.getPrefValue(context, "UserId"));
        request.setProductId(model.getID());
        return ApiClient.getClient().create(ApiInterface.class).addToCart(Preferences.getToken(), request);

    }
}
