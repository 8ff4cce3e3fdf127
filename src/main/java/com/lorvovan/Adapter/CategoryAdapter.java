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

/**
 * Lists the home page categories. Tapping one saves the selection to Preferences and opens
 * ProductActivity.
 */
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
        final HomePageCategoriesItem list = this.arrayList.get(position);
        holder.binding.tvTitle.setText(list.getName());

        // The image file is named after the category name, not its id, so renaming a category
        // changes which image is loaded.
        String imgCategory = AppConstants.getPrefValue(context, "homePageImagePath") + list.getName() + ".jpg";
        imgCategory = imgCategory.replace(" ", "%20");
        Log.e(TAG, "Category Image Link : " + imgCategory);

        Picasso.get()
                .load(imgCategory)
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .into(holder.binding.imgCategory);

        holder.binding.relMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CATEGORY_ID and SELECT_POSITION are written before the activity starts, so
                // ProductActivity can read them when it opens.
                Preferences.setValue(context, "CATEGORY_ID", list.getID());
                ArrayList<FilterData> childCategories = Preferences.getArrayList(context, "ARRAY_LIST");
                // If no child category list has been stored yet, an empty list is used so that the
                // position lookup below returns "".
                if (childCategories == null) {
                    childCategories = new ArrayList<>();
                }
                Preferences.setValue(context, "SELECT_POSITION", isSelectPosition(list.getID(), childCategories));
                context.startActivity(new Intent(context, ProductActivity.class).putExtra("categoryName", list.getName()));
                ((Activity) context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });
    }

    /**
     * Returns the index, as a string, of the first child category whose id equals getID, for
     * example "2"; it returns "" when none match. getID must not be null.
     */
    private String isSelectPosition(String getID, ArrayList<FilterData> childCategories) {
        for (int i = 0; i < childCategories.size(); i++) {
            if (getID.equals(childCategories.get(i).getId())) {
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryBinding binding;

        public ViewHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
