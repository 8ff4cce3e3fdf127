/*
 * Drives the filter screen opened from a product list's toolbar. The helpers open it, read its
 * category rows, tick a row, set the two weight seek bars and return to the list. The tests then
 * check what the list reloads and what Preferences holds under "ARRAY_LIST" and "SELECT_POSITION".
 * applyFirstCategory bundles open, tick row 0, set weights, apply and return, so later tests can
 * start from an already saved filter. backToList pauses and resumes the list controller, and each
 * reload check runs only after AppConstants.isLoadingProductList is false again.
 */
package com.lorvovan;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorvovan.Activity.FilterActivity;
import com.lorvovan.Activity.HomeActivity;
import com.lorvovan.Activity.ProductActivity;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Common.Preferences;
import com.lorvovan.Models.FilterData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FilterActivityTest extends AppTestBase {

    /**
     * Taps the filter icon in the list's toolbar and takes the FilterActivity that tap started. It
     * returns the screen only once its RecyclerView has at least one child, so callers can read or
     * tick rows straight away.
     */
    private static FilterActivity openFilter(ProductActivity list) throws Exception {
        click(list.findViewById(R.id.toolbar).findViewById(R.id.imgFilter));
        FilterActivity filter = next(list, FilterActivity.class);
        RecyclerView rows = filter.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getChildCount() > 0);
        return filter;
    }

    /** The category rows as "name" or "name+" when ticked. */
    private static String rows(FilterActivity filter) {
        // Only the laid-out children are read, not the adapter's items. For example, two rows with
        // the first ticked give "Gold Rings+,Gold Chains".
        RecyclerView rows = filter.findViewById(R.id.recyclerView);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            CheckBox box = rows.getChildAt(i).findViewById(R.id.checkbox);
            // Row 0 gets no leading comma, so the result is a plain comma-joined list.
            shown.append(i == 0 ? "" : ",").append(box.getText()).append(box.isChecked() ? "+" : "");
        }
        return shown.toString();
    }

    /**
     * Clicks the check box of the row-th laid-out child, which toggles it; the index counts child
     * views, not adapter positions.
     */
    private static void tick(FilterActivity filter, int row) {
        click(((RecyclerView) filter.findViewById(R.id.recyclerView)).getChildAt(row).findViewById(R.id.checkbox));
    }

    /**
     * Sets the lower and upper weight seek bars to raw progress values; the reopening test expects
     * 40 and 120 to come back as "40-120".
     */
    private static void weights(FilterActivity filter, int from, int to) {
        ((SeekBar) filter.findViewById(R.id.seekBarWeightFrom)).setProgress(from);
        ((SeekBar) filter.findViewById(R.id.seekBarWeightTo)).setProgress(to);
    }

    /**
     * Joins the two weight labels with a dash; a fresh filter shows "0-0".
     */
    private static String weightsShown(FilterActivity filter) {
        return ((TextView) filter.findViewById(R.id.tvWeightFrom)).getText() + "-"
                + ((TextView) filter.findViewById(R.id.tvWeightTo)).getText();
    }

    /**
     * Pausing and then resuming the list controller plays the return from the filter. The helper
     * then waits for the loading flag to clear, so loadedIds reads the reloaded list.
     */
    private static void backToList(ActivityController<ProductActivity> list) throws Exception {
        list.pause().resume();
        idleUntil(() -> !AppConstants.isLoadingProductList);
    }

    /** Applies the first category of the list's filter with a weight range, and goes back. */
    private static void applyFirstCategory(ActivityController<ProductActivity> list, int from, int to) throws Exception {
        // Row 0 must be ticked, since applying with nothing ticked only shows a message and saves
        // nothing.
        FilterActivity filter = openFilter(list.get());
        tick(filter, 0);
        weights(filter, from, to);
        click(filter.findViewById(R.id.btnApply));
        backToList(list);
    }

    /**
     * The saved filter list is null before any apply, and it is empty after a reset or a return
     * home.
     */
    private static ArrayList<FilterData> saved() {
        return Preferences.getArrayList(org.robolectric.RuntimeEnvironment.getApplication(), "ARRAY_LIST");
    }

    @Test
    public void applyingAFilterReloadsTheListWithMatchingProducts() throws Exception {
        ActivityController<ProductActivity> list = productList("Gold");
        FilterActivity filter = openFilter(list.get());
        assertEquals("Gold Rings,Gold Chains", rows(filter));
        assertEquals("0-0", weightsShown(filter));
        tick(filter, 0);
        weights(filter, 40, 120);
        click(filter.findViewById(R.id.btnApply));
        assertTrue(filter.isFinishing());
        backToList(list);
        assertEquals("1,2,3,6,7,8,11,12,16,17", loadedIds());
    }

    @Test
    public void applyNeedsATickedCategory() throws Exception {
        FilterActivity filter = openFilter(productList("Gold").get());
        click(filter.findViewById(R.id.btnApply));
        assertEquals("Please select atleast one category", message(dialog(filter)));
        assertEquals(null, saved());
    }

    @Test
    public void reopeningShowsTheNextLevelAndBackTheSavedOneAndApplyReplacesTheFilter() throws Exception {
        ActivityController<ProductActivity> list = productList("Gold");
        applyFirstCategory(list, 40, 120);

        FilterActivity filter = openFilter(list.get());
        // "11" was saved: its children show, and "111" does not count as "11"
        assertEquals("Gents Rings,Ladies Rings", rows(filter));
        assertEquals("40-120", weightsShown(filter));
        assertEquals(View.VISIBLE, filter.findViewById(R.id.relBack).getVisibility());
        click(filter.findViewById(R.id.relBack));
        idle();
        assertEquals("Gold Rings+,Gold Chains", rows(filter));
        assertEquals(View.GONE, filter.findViewById(R.id.relBack).getVisibility());

        // Back was not applied, so this new screen opens at the child level again. Ticking row 0
        // makes its ids "111" the single saved entry, with SELECT_POSITION "0".
        filter = openFilter(list.get());
        tick(filter, 0);
        click(filter.findViewById(R.id.btnApply));
        assertEquals(1, saved().size());
        assertEquals("111", saved().get(0).getIds());
        assertEquals("0", Preferences.getValue_String(filter, "SELECT_POSITION"));
        backToList(list);
        assertEquals("1,2,3,6,7,8,11,12", loadedIds());
    }

    @Test
    public void resetClearsTheFilterAndTheListReloadsUnfiltered() throws Exception {
        ActivityController<ProductActivity> list = productList("Gold");
        applyFirstCategory(list, 10, 60);

        FilterActivity reopened = openFilter(list.get());
        click(reopened.findViewById(R.id.btnReset));
        // The rows are compared inside idleUntil, not once, because the check keeps repeating
        // until the top level shows.
        idleUntil(() -> rows(reopened).equals("Gold Rings,Gold Chains"));
        assertEquals("0-0", weightsShown(reopened));
        assertEquals(0, saved().size());
        assertEquals("", Preferences.getValue_String(reopened, "SELECT_POSITION"));
        click(reopened.findViewById(R.id.toolbar).findViewById(R.id.imgBack));
        backToList(list);
        assertEquals(ids(1, 10), loadedIds());
    }

    @Test
    public void aCategoryWithoutChildrenShowsNoDataWithoutABackRow() throws Exception {
        ProductActivity list = productList("Diamond").get();
        click(list.findViewById(R.id.toolbar).findViewById(R.id.imgFilter));
        FilterActivity filter = next(list, FilterActivity.class);
        idleUntil(() -> filter.findViewById(R.id.relNoDataFound).isShown());
        assertEquals(View.GONE, filter.findViewById(R.id.relBack).getVisibility());
    }

    @Test
    public void returningHomeDropsTheSelectedFilter() throws Exception {
        ActivityController<ProductActivity> list = productList("Gold");
        FilterActivity filter = openFilter(list.get());
        tick(filter, 0);
        click(filter.findViewById(R.id.btnApply));
        assertEquals(1, saved().size());
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(0, saved().size());
        assertEquals("", Preferences.getValue_String(filter, "SELECT_POSITION"));
    }
}
