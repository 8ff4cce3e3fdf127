/*
 * Shows home-page categories, each with its name and an image loaded by Picasso, and turns a tap
 * into a product listing. The tap saves the category id, plus the index of the saved filter with
 * that id under "SELECT_POSITION". It then opens ProductActivity with the category name.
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
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Models.FilterData;
import com.lorvovan.Models.getCategory.HomePageCategoriesItem;
import com.lorvovan.R;
import com.lorvovan.databinding.ItemCategoryBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    Context context;
    List<HomePageCategoriesItem> arrayList;
    String TAG = getClass().getSimpleName();
    FragmentManager fragmentManager;

    public CategoryAdapter(Context context, List<HomePageCategoriesItem> arrayList, FragmentManager fragmentManager) {
        this.context = context;
        this.arrayList = arrayList;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ItemCategoryBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HomePageCategoriesItem item = this.arrayList.get(position);
        holder.binding.tvTitle.setText(item.getName());

        // The image URL is built from the category name, not its id. It is the "homePageImagePath"
        // prefix plus the name and ".jpg", with spaces as %20, so "Gold Rings" gives prefix +
        // "Gold%20Rings.jpg".
        String imgCategory = AppConstants.getPrefValue(context, "homePageImagePath") + item.getName() + ".jpg";
        imgCategory = imgCategory.replace(" ", "%20");
        Log.e(TAG, "Category Image Link : " + imgCategory);

        Picasso.get()
                .load(imgCategory)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(holder.binding.imgCategory);

        // The listener captures item, so a recycled row always opens the category it currently
        // shows.
        holder.binding.relMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Preferences.setValue(context, "CATEGORY_ID", item.getID());
                ArrayList<FilterData> filters = Preferences.getArrayList(context, "ARRAY_LIST");
                // If no filter has been saved yet, an empty list is used so that the
                // position lookup below returns "".
                if (filters == null) {
                    filters = new ArrayList<>();
                }
                // With saved filters whose ids are "4", "7" and "9" and a category id of "7", the
                // string "1" is stored. With no match, an empty string is stored.
                Preferences.setValue(context, "SELECT_POSITION", getSelectPosition(item.getID(), filters));
                // context must be an Activity, since it is cast to one to apply the fade
                // transition.
                context.startActivity(new Intent(context, ProductActivity.class).putExtra("categoryName", item.getName()));
                ((Activity) context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
    }

    /**
     * Returns the index, as a string, of the first saved filter whose id equals categoryId, for
     * example "2"; it returns "" when none match. categoryId must not be null.
     */
    private String getSelectPosition(String categoryId, ArrayList<FilterData> filters) {
        for (int i = 0; i < filters.size(); i++) {
            if (categoryId.equals(filters.get(i).getId())) {
                return "" + i;
            }
        }
        return "";
    }

    protected void navigateTo(Class cls) {
        context.startActivity(new Intent(context, cls));
        ((Activity) context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the row's binding so its views are reached without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryBinding binding;

        public ViewHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
