/*
 * Shows a list of child categories as checkboxes and keeps each item's selected flag in step with
 * its checkbox. The list given to the constructor is kept as is, so flags set here are seen by any
 * code that holds the same item objects. A tap copies the checkbox's new state into the item and
 * then redraws every row from the items.
 */
package com.lorvovan.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvovan.Common.AppConstants;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryByCategoryIdForMenuItem;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryRequest;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ItemFilterCategoriesBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterCategoryAdapter extends RecyclerView.Adapter<FilterCategoryAdapter.ViewHolder> {
    Context context;
    List<GetChildCategoryByCategoryIdForMenuItem> arrayList;
    String TAG = getClass().getSimpleName();
    FragmentManager fragmentManager;

    public FilterCategoryAdapter(Context context, List<GetChildCategoryByCategoryIdForMenuItem> arrayList, FragmentManager fragmentManager) {
        this.context = context;
        this.arrayList = arrayList;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public FilterCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ItemFilterCategoriesBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_categories, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GetChildCategoryByCategoryIdForMenuItem item = this.arrayList.get(position);
        holder.binding.checkbox.setText(item.getName());
        // The checked state is set in both branches because rows are recycled. A reused row would
        // otherwise keep the state of the item it showed before.
        if (item.isSelected()) {
            holder.binding.checkbox.setChecked(true);
        } else {
            holder.binding.checkbox.setChecked(false);
        }

        // Each bind replaces the previous listener, so a click always updates the item this row
        // shows now.
        holder.binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the toggle made by this click, so the item takes the
                // checkbox's new state.
                if (holder.binding.checkbox.isChecked()) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
                // Redraws all rows so every checkbox is reset from its item's flag.
                notifyDataSetChanged();
            }
        });

    }

    private void getChildCategory(final ItemFilterCategoriesBinding binding, GetChildCategoryByCategoryIdForMenuItem item, int position) {
        if (AppConstants.isConnected(fragmentManager, context)) {
            AppConstants.show(context);
            getChildCategoriesCall(item).enqueue(new Callback<GetChildCategoryResponse>() {
                @Override
                public void onResponse(Call<GetChildCategoryResponse> call, Response<GetChildCategoryResponse> response) {
                    setChildCategoryData(response, binding);
                    AppConstants.hide();
                }

                @Override
                public void onFailure(Call<GetChildCategoryResponse> call, Throwable t) {
                    Log.e("TAG", "Error :" + t.getMessage());
                    AppConstants.hide();
                }
            });
        }
    }

    private void setChildCategoryData(Response<GetChildCategoryResponse> response, ItemFilterCategoriesBinding binding) {
        AppConstants.printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {
                if (response.body().getGetChildCategoryByCategoryIdForMenu().size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    setSubCategoryAdapter(response.body().getGetChildCategoryByCategoryIdForMenu(), binding);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                }
            } else {
                AppConstants.showSingleButtonDialog(response.body().getDescription(), fragmentManager);
            }
        }
    }

    private Call<GetChildCategoryResponse> getChildCategoriesCall(GetChildCategoryByCategoryIdForMenuItem item) {
        Log.e(TAG, "Category Id : " + item.getID());
        GetChildCategoryRequest request = new GetChildCategoryRequest();
        request.setCategoryId(item.getID());
        return ApiClient.getClient().create(ApiInterface.class).getChildCategory(AppConstants.getToken(), request);
    }

    private void setSubCategoryAdapter(List<GetChildCategoryByCategoryIdForMenuItem> data, ItemFilterCategoriesBinding binding) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FilterCategoryAdapter adapter = new FilterCategoryAdapter(context, data, fragmentManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the row's binding for direct access to the checkbox.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFilterCategoriesBinding binding;

        public ViewHolder(ItemFilterCategoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
