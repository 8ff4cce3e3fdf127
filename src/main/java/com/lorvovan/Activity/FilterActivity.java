/*
 * Lets the user choose a weight range and categories, step down through child-category levels, and
 * save the result as a stored filter. Saved filters live in preferences as the "ARRAY_LIST" list
 * of FilterData, with "SELECT_POSITION" holding the index of the active entry. setFilterData
 * restores from that store, and saveFilterData and resetFilter rewrite it. Category rows come from
 * a child-category request keyed on selectedIds, or on the stored CATEGORY_ID when selectedIds is
 * empty. Each apply pushes the current rows onto the static AppConstants.childCategoryMap, whose
 * keys run 0..n-1, and the back row pops the top level off again. The order of calls in onCreate
 * matters, since later steps read state that earlier ones set.
 */
package com.lorvovan.Activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvovan.Adapter.FilterCategoryAdapter;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.BaseActivity;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Models.FilterData;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryByCategoryIdForMenuItem;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryRequest;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryResponse;
import com.lorvovan.R;
import com.lorvovan.Rest.ApiClient;
import com.lorvovan.Rest.ApiInterface;
import com.lorvovan.databinding.ActivityFilterBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onDestroy clears this only while it still points to the dying instance, so destroying an
     * older FilterActivity cannot wipe out a newer one.
     */
    public static FilterActivity filterActivity;
    public ActivityFilterBinding binding;
    public String categoryName;
    int childCategoryLevel;
    FilterCategoryAdapter adapter;
    private final String TAG = getClass().getSimpleName();
    /**
     * Holds comma-separated category ids restored from the active stored filter. When non-empty,
     * it replaces CATEGORY_ID in the request and decides which fetched rows start selected.
     */
    private String selectedIds = "";
    /**
     * Holds the rows of the level on screen. setSubCategoryAdapter hands this same list object to
     * the adapter, so the selection flags on its items are the ones read by isSelectedCategory and
     * getIds.
     */
    private ArrayList<GetChildCategoryByCategoryIdForMenuItem> arrayList = new ArrayList<>();

    public static FilterActivity getInstance() {
        return filterActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // initView binds the layout, so it must run before every later step, since they all use
        // binding.
        initView();
        setListener();
        // The seek bars get their 0-200 range here, before setFilterData restores saved progress.
        // Otherwise the default maximum of 100 would clamp larger stored weights.
        initWeightFromSeekBar();
        initWeightToSeekBar();
        // setFilterData must come before getChildCategory because it fills selectedIds, which the
        // request and the initial row selection read.
        setFilterData();
        getChildCategory();
        setBackButton();
    }

    private void setBackButton() {
        // The back row appears only when childCategoryMap holds an earlier level to return to.
        if (AppConstants.childCategoryMap.size() == 0) {
            binding.relBack.setVisibility(View.GONE);
        } else {
            binding.relBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The comparison guards against a newer instance having already replaced the static
        // reference.
        if (filterActivity == this) {
            filterActivity = null;
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        filterActivity = this;
        binding.toolbar.tvTitle.setText(R.string.filter);
        setLinearLayoutManager(getContext(), binding.recyclerView, false);
    }

    private void setListener() {
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.imgWeightFromReset.setOnClickListener(this);
        binding.imgWeightToReset.setOnClickListener(this);
        binding.btnApply.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
        binding.relBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgWeightFromReset:
                binding.seekBarWeightFrom.setProgress(0);
                binding.tvWeightFrom.setText("0");
                break;
            case R.id.imgWeightToReset:
                binding.seekBarWeightTo.setProgress(0);
                binding.tvWeightTo.setText("0");
                break;
            case R.id.btnApply:
                saveFilterData();
                break;
            case R.id.btnReset:
                resetFilter();
                break;
            case R.id.relBack:
                loadPreviousData();
                break;
        }
    }

    /**
     * Restores the rows saved at the latest apply and keeps their own selection flags by passing
     * false to setSubCategoryAdapter. It is reached only from the back row, which setBackButton
     * shows only when the map holds at least one level.
     */
    private void loadPreviousData() {
        // Takes the newest saved level, the highest key, since savePreviousData always stores at
        // key size().
        List<GetChildCategoryByCategoryIdForMenuItem> list = AppConstants.childCategoryMap.get(AppConstants.childCategoryMap.size() - 1);
        // savePreviousData stores the list object itself, not a copy. Copying first means clearing
        // arrayList cannot empty the saved level when both are the same object.
        List<GetChildCategoryByCategoryIdForMenuItem> children = new ArrayList<>();
        children.addAll(list);
        arrayList.clear();
        arrayList.addAll(children);
        if (children.size() > 0) {
            binding.relCategories.setVisibility(View.VISIBLE);
            binding.relNoDataFound.setVisibility(View.GONE);
        } else {
            binding.relCategories.setVisibility(View.GONE);
            binding.relNoDataFound.setVisibility(View.VISIBLE);
        }
        setSubCategoryAdapter(children, false);
        // Popping the top key keeps the keys running 0..size-1, which savePreviousData and this
        // method both rely on.
        AppConstants.childCategoryMap.remove(AppConstants.childCategoryMap.size() - 1);
        setBackButton();
    }

    /**
     * Gives the from-weight bar a 0-200 range. Its listener only mirrors progress into the label,
     * and saveFilterData reads the value back from the bar itself.
     */
    private void initWeightFromSeekBar() {
        binding.seekBarWeightFrom.setProgress(0);
        binding.seekBarWeightFrom.incrementProgressBy(10);
        binding.seekBarWeightFrom.setMax(200);
        binding.seekBarWeightFrom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for programmatic setProgress calls as well as drags, so restored or reset
                // values also reach the label.
                binding.tvWeightFrom.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Mirrors the from-weight bar, with the same range and label behaviour for the upper weight.
     */
    private void initWeightToSeekBar() {
        binding.seekBarWeightTo.setProgress(0);
        binding.seekBarWeightTo.incrementProgressBy(10);
        binding.seekBarWeightTo.setMax(200);
        binding.seekBarWeightTo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvWeightTo.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * A non-empty SELECT_POSITION is parsed as an index into ARRAY_LIST. For example, "2" restores
     * the third stored filter's weights and ids.
     */
    private void setFilterData() {
        if (!Preferences.getValue_String(this, "SELECT_POSITION").equals("")) {
            ArrayList<FilterData> list = Preferences.getArrayList(this, "ARRAY_LIST");
            FilterData data = list.get(Integer.parseInt(Preferences.getValue_String(this, "SELECT_POSITION")));
            binding.seekBarWeightFrom.setProgress(data.getWf());
            binding.tvWeightFrom.setText("" + data.getWf());
            binding.seekBarWeightTo.setProgress(data.getWt());
            binding.tvWeightTo.setText("" + data.getWt());
            selectedIds = data.getIds();
        } else {
            // With no active filter, both bars start at 0.
            binding.seekBarWeightFrom.setProgress(0);
            binding.seekBarWeightTo.setProgress(0);
        }
    }

    /**
     * Apply needs at least one selected row. Without an active entry, it appends a new FilterData.
     * With one, it removes that entry and appends the replacement, so the active filter always
     * moves to the end. For example, with three stored filters and SELECT_POSITION "0", index 0 is
     * removed, the new entry lands at index 2, SELECT_POSITION becomes "2", and the other two
     * shift down by one.
     */
    private void saveFilterData() {
        if (isSelectedCategory(arrayList)) {
            // Sets the same static flag that resetFilter sets.
            AppConstants.isLoadingProductList = true;
            ArrayList<FilterData> filters = Preferences.getArrayList(this, "ARRAY_LIST");
            if (filters == null) {
                filters = new ArrayList<>();
            }
            if (Preferences.getValue_String(this, "SELECT_POSITION").equals("")) {
                // Each entry records the stored CATEGORY_ID, both bar values and the comma-joined
                // ids of the selected rows.
                filters.add(new FilterData(getPrefValue(this, "CATEGORY_ID"), binding.seekBarWeightFrom.getProgress(), binding.seekBarWeightTo.getProgress(), getIds()));
                Preferences.saveArrayList(this, filters, "ARRAY_LIST");
                Preferences.setValue(this, "SELECT_POSITION", "" + (filters.size() - 1));
            } else {
                filters.remove(Integer.parseInt(Preferences.getValue_String(this, "SELECT_POSITION")));
                filters.add(new FilterData(getPrefValue(this, "CATEGORY_ID"), binding.seekBarWeightFrom.getProgress(), binding.seekBarWeightTo.getProgress(), getIds()));
                Preferences.saveArrayList(this, filters, "ARRAY_LIST");
                Preferences.setValue(this, "SELECT_POSITION", "" + (filters.size() - 1));
            }
            // The current rows are pushed onto the level stack before finishing, so a later visit
            // can go back to them.
            savePreviousData(arrayList);
            finish();
        } else {
            showSingleButtonDialog("Please select atleast one category");
        }
    }

    /**
     * Uses the current size as the new key, so keys stay 0..n-1 as long as removals take only the
     * top key, as loadPreviousData does. The loop only logs the names of the saved rows.
     */
    private void savePreviousData(ArrayList<GetChildCategoryByCategoryIdForMenuItem> arrayList) {
        int position = AppConstants.childCategoryMap.size();
        AppConstants.childCategoryMap.put(position, arrayList);
        Log.e(TAG, "AppConstants.childCategoryMap : " + AppConstants.childCategoryMap.size());
        List<GetChildCategoryByCategoryIdForMenuItem> level = AppConstants.childCategoryMap.get(position);
        for (int i = 0; i < level.size(); i++) {
            Log.e(TAG, "ID " + level.get(i).getName());
        }
    }

    /**
     * Zeroes both bars and deletes the active stored filter, which shifts later entries down one
     * index. It then clears SELECT_POSITION, the level stack and the selections, and fetches the
     * top categories again. With selectedIds empty, that fetch uses CATEGORY_ID.
     */
    public void resetFilter() {
        AppConstants.isLoadingProductList = true;
        binding.seekBarWeightFrom.setProgress(0);
        binding.tvWeightFrom.setText("0");
        binding.seekBarWeightTo.setProgress(0);
        binding.tvWeightTo.setText("0");
        if (!getPrefValue(this, "SELECT_POSITION").equals("")) {
            ArrayList<FilterData> filters = Preferences.getArrayList(this, "ARRAY_LIST");
            if (filters == null) {
                filters = new ArrayList<>();
            }
            // The same parsed index that setFilterData reads is removed here before the list is
            // saved back.
            filters.remove(Integer.parseInt(Preferences.getValue_String(this, "SELECT_POSITION")));
            Preferences.saveArrayList(this, filters, "ARRAY_LIST");
            setPrefValue(this, "SELECT_POSITION", "");
        }
        AppConstants.childCategoryMap.clear();
        // arrayList is cleared before getChildCategory because the response handler appends to it.
        arrayList.clear();
        selectedIds = "";
        setBackButton();
        getChildCategory();
    }

    /**
     * Parses the JSON stored under "FILTER_CHILD_CATEGORY_HASH_MAP" into a map of string keys to
     * row lists. The anonymous TypeToken subclass captures the generic type that Gson needs.
     */
    private HashMap<String, ArrayList<GetChildCategoryByCategoryIdForMenuItem>> getChildCategoryHashMap() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, ArrayList<GetChildCategoryByCategoryIdForMenuItem>>>() {
        }.getType();
        return gson.fromJson(Preferences.getMap(getContext(), "FILTER_CHILD_CATEGORY_HASH_MAP"), type);
    }

    /**
     * Parses the JSON stored under "FILTER_CHILD_CATEGORY_POSITION" into a map of string keys to
     * integers, in the same way.
     */
    private HashMap<String, Integer> getPositionHashMap() {
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Integer>>() {
        }.getType();
        return gson.fromJson(Preferences.getMap(getContext(), "FILTER_CHILD_CATEGORY_POSITION"), type);
    }

    /**
     * Returns true at the first row that is selected and whose HasChildAvailable is exactly
     * "True". The comparison is case-sensitive, so "true" does not count.
     */
    private boolean isExistCategory(List<GetChildCategoryByCategoryIdForMenuItem> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelected() && arrayList.get(i).getHasChildAvailable().equals("True")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true as soon as any row is selected, and false for an empty list.
     */
    private boolean isSelectedCategory(List<GetChildCategoryByCategoryIdForMenuItem> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the selected rows' IDs with trailing commas, so IDs 4 and 9 build "4,9,", which then
     * goes through AppConstants.removeLastChar. When nothing is selected, the empty string skips
     * that call.
     */
    private String getIds() {
        String ids = "";
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelected()) {
                ids = ids + arrayList.get(i).getID() + ",";
                Log.e(TAG, "IDS:" + arrayList.get(i).getID());
            }
        }
        Log.e(TAG, "IDS:" + ids);
        if (!ids.equals("")) {
            ids = AppConstants.removeLastChar(ids);
        }
        return ids;
    }


    /**
     * Public, so it can be called from outside this class as well as from onCreate and
     * resetFilter. A failed call only logs the error and hides the loader.
     */
    public void getChildCategory() {
        if (isConnected()) {
            show(getContext());
            getChildCategoriesCall().enqueue(new Callback<GetChildCategoryResponse>() {
                @Override
                public void onResponse(Call<GetChildCategoryResponse> call, Response<GetChildCategoryResponse> response) {
                    setChildCategoryData(response);
                    hide();
                }

                @Override
                public void onFailure(Call<GetChildCategoryResponse> call, Throwable t) {
                    Log.e("TAG", "Error :" + t.getMessage());
                    hide();
                }
            });
        }
    }

    private void setChildCategoryData(Response<GetChildCategoryResponse> response) {
        printRes(response);
        if (response.isSuccessful()) {
            if (response.body().getReturnCode().equals("1")) {
                // An empty result shows the no-data view; back stays visible when there is a saved
                // level to return to.
                if (response.body().getGetChildCategoryByCategoryIdForMenu().size() > 0) {
                    binding.relCategories.setVisibility(View.VISIBLE);
                    binding.relNoDataFound.setVisibility(View.GONE);
                    // Rows are appended rather than replaced, so callers empty arrayList first;
                    // resetFilter does, and a fresh instance starts empty.
                    arrayList.addAll(response.body().getGetChildCategoryByCategoryIdForMenu());
                    // Passing true makes selection follow selectedIds for the freshly fetched
                    // rows.
                    setSubCategoryAdapter(response.body().getGetChildCategoryByCategoryIdForMenu(), true);
                } else {
                    binding.relCategories.setVisibility(View.GONE);
                    binding.relNoDataFound.setVisibility(View.VISIBLE);
                    setBackButton();
                }
            } else {
                binding.relCategories.setVisibility(View.GONE);
                binding.relNoDataFound.setVisibility(View.VISIBLE);
                setBackButton();
            }
        }
    }

    private Call<GetChildCategoryResponse> getChildCategoriesCall() {
        Log.e(TAG, "Category Id : " + getPrefValue(this, "CATEGORY_ID"));
        Log.e(TAG, "SelectedIds 2 : " + selectedIds);
        GetChildCategoryRequest request = new GetChildCategoryRequest();
        // selectedIds may hold several ids, such as "4,9", and they are sent as one categoryId
        // string.
        request.setCategoryId(selectedIds.equals("") ? getPrefValue(this, "CATEGORY_ID") : selectedIds);
        return ApiClient.getClient().create(ApiInterface.class).getChildCategory(getToken(), request);
    }

    /**
     * With isNewData true, each row is marked selected only when its ID appears in selectedIds.
     * With false, it keeps the flag already on the item. A new adapter is built over arrayList
     * each time.
     */
    private void setSubCategoryAdapter(List<GetChildCategoryByCategoryIdForMenuItem> body, boolean isNewData) {
        for (int i = 0; i < arrayList.size(); i++) {
            GetChildCategoryByCategoryIdForMenuItem item = arrayList.get(i);
            if (isNewData) {
                if (isSelected(item)) {
                    arrayList.get(i).setSelected(true);
                } else {
                    arrayList.get(i).setSelected(false);
                }
            } else {
                if (item.isSelected()) {
                    arrayList.get(i).setSelected(true);
                } else {
                    arrayList.get(i).setSelected(false);
                }
            }
        }
        adapter = new FilterCategoryAdapter(getContext(), arrayList, getSupportFragmentManager());
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Splits selectedIds on commas and matches whole strings. With "4,9", an item with ID "9"
     * matches and one with ID "49" does not. An empty selectedIds splits to a single empty string,
     * so only an empty ID would match.
     */
    private boolean isSelected(GetChildCategoryByCategoryIdForMenuItem item) {
        String[] array = selectedIds.split(",");
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(item.getID())) {
                return true;
            }
        }
        return false;
    }

    private boolean isConnected() {
        return isConnected(getSupportFragmentManager(), getContext());
    }

    /**
     * Returns the activity itself, so the shared helpers that expect a Context can use it.
     */
    private Context getContext() {
        return this;
    }
}
