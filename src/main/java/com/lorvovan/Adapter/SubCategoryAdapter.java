/*
 * Lists child categories in a RecyclerView, one row with a name and an image per category. A tap
 * asks the server for that category's own children; on a successful reply the category is saved to
 * static fields and preferences, then return code "1" opens SubCategoryActivity for another level
 * and any other code opens ProductActivity. A network failure or an unsuccessful HTTP status shows
 * a server-error dialog instead. The context must be an Activity, because navigation casts it to
 * one.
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

import com.lorvovan.Activity.ProductActivity;
import com.lorvovan.Activity.SubCategoryActivity;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryByCategoryIdForMenuItem;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryRequest;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ItemCategoryBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    String TAG = getClass().getSimpleName();
    Context context;
    List<GetChildCategoryByCategoryIdForMenuItem> arrayList;
    FragmentManager fragmentManager;

    public SubCategoryAdapter(Context context, List<GetChildCategoryByCategoryIdForMenuItem> arrayList, FragmentManager fragmentManager) {
        this.context = context;
        this.arrayList = arrayList;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // bind only returns a binding if item_category is a data-binding layout; the ViewHolder
        // keeps it so later binds skip findViewById.
        ItemCategoryBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false));

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetChildCategoryByCategoryIdForMenuItem item = arrayList.get(position);
        holder.binding.tvTitle.setText(item.getName());

        // The image is looked up by category name, not ID; "Gold Rings" becomes the
        // "homePageImagePath" base plus "Gold%20Rings.jpg".
        String imageLink = AppConstants.getPrefValue(context, "homePageImagePath") + item.getName() + ".jpg";
        imageLink = imageLink.replace(" ", "%20");
        Log.e(TAG, "Sub Category Image Link : " + imageLink);
        Picasso.get().load(imageLink).placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.binding.imgCategory);


        // A fresh listener is set on every bind, so a recycled row always acts on the item it
        // currently shows.
        holder.binding.relMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getChildCategory(item);
            }
        });
    }

    private void getChildCategory(final GetChildCategoryByCategoryIdForMenuItem model) {
        // Without a connection nothing is requested and the tapped row has no effect beyond what
        // isConnected does.
        if (AppConstants.isConnected(fragmentManager, context)) {
            AppConstants.show(context);
            getChildCategoriesCall(model).enqueue(new Callback<GetChildCategoryResponse>() {
                @Override
                public void onResponse(Call<GetChildCategoryResponse> call, Response<GetChildCategoryResponse> response) {
                    setChildCategoryData(response, model);
                    // The progress indicator is hidden only after navigation has been started or
                    // the error dialog shown.
                    AppConstants.hide();
                }

                @Override
                public void onFailure(Call<GetChildCategoryResponse> call, Throwable t) {
                    Log.e("TAG", "Error :" + t.getMessage());
                    AppConstants.hide();
                    AppConstants.showSingleButtonDialog(context.getString(R.string.server_error), fragmentManager);
                }
            });
        }
    }

    private void setChildCategoryData(Response<GetChildCategoryResponse> response, GetChildCategoryByCategoryIdForMenuItem model) {
        AppConstants.printRes(response);
        // The selected category is stored before navigating: in static fields for the next
        // level, and as CATEGORY_ID with the name in the intent for the product list.
        if (response.isSuccessful()) {
            AppConstants.categoryId = model.getID();
            AppConstants.categoryName = model.getName();
            Preferences.setValue(context, "CATEGORY_ID", model.getID());

            // Any code other than "1", including an error code inside a successful HTTP reply,
            // leads to ProductActivity.
            if (response.body().getReturnCode().equals("1"))
                navigateTo(SubCategoryActivity.class);
            else
                navigateTo(ProductActivity.class);
        } else {
            AppConstants.showSingleButtonDialog(context.getString(R.string.server_error), fragmentManager);
        }
    }

    private Call<GetChildCategoryResponse> getChildCategoriesCall(GetChildCategoryByCategoryIdForMenuItem model) {
        // The request holds only the category ID; the token from Preferences is passed separately
        // to getChildCategory.
        final GetChildCategoryRequest request = new GetChildCategoryRequest();
        request.setCategoryId(model.getID());
        return ApiClient.getClient().create(ApiInterface.class).getChildCategory(Preferences.getToken(), request);
    }

    protected void navigateTo(Class<?> cls) {
        // The extra is read from the static categoryName that setChildCategoryData assigns just
        // before calling this.
        context.startActivity(new Intent(context, cls).putExtra("categoryName", AppConstants.categoryName));
        ((Activity) context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryBinding binding;

        public ViewHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
