/*
 * Tests the category drill-down: the screen reads its category from AppConstants, lists the
 * server's child categories as tiles, and opens another SubCategoryActivity for a tile with
 * children or ProductActivity for a leaf; tiles joins the shown titles with commas once the list
 * has laid out, and tap clicks one tile's row.
 */
package com.lorvovan;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorvovan.Activity.ProductActivity;
import com.lorvovan.Activity.SubCategoryActivity;
import com.lorvovan.Common.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SubCategoryActivityTest extends AppTestBase {

    private static String tiles(SubCategoryActivity screen) throws Exception {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        idleUntil(() -> grid.getChildCount() > 0);
        StringBuilder names = new StringBuilder();
        // Only children that the RecyclerView has laid out are read, so the string covers the
        // shown tiles.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.append(i == 0 ? "" : ",").append(((TextView) grid.getChildAt(i).findViewById(R.id.tvTitle)).getText());
        }
        return names.toString();
    }

    private static void tap(SubCategoryActivity screen, int tile) {
        click(((RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(tile).findViewById(R.id.relMain));
    }

    @Test
    public void opensTheNextLevelThenTheProductListOfALeaf() throws Exception {
        storeLogin("3600");
        // Set before the screen is built, since the first screen takes its category from these.
        AppConstants.categoryId = "1";
        AppConstants.categoryName = "Gold";
        SubCategoryActivity gold = Robolectric.buildActivity(SubCategoryActivity.class).setup().get();
        assertEquals("Gold", ((TextView) gold.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Gold Rings,Gold Chains", tiles(gold));

        tap(gold, 0);
        // Gold Rings has child categories, which the server reports as HasChildAvailable "True",
        // so it opens another level.
        SubCategoryActivity rings = next(gold, SubCategoryActivity.class);
        assertEquals("Gold Rings", ((TextView) rings.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Gents Rings,Ladies Rings", tiles(rings));

        tap(rings, 1);
        ProductActivity list = next(rings, ProductActivity.class);
        idleUntil(() -> !AppConstants.isLoadingProductList);
        assertEquals("Ladies Rings", ((TextView) list.findViewById(R.id.toolbar).findViewById(R.id.tvTitle)).getText().toString());
        // The server lists products of the tapped category and all its descendants, in the order
        // of its data, one page per request.
        assertEquals("15,16,17,18,19,20,21,22,23,24", loadedIds());
    }

    @Test
    public void offlineTapShowsTheNoConnectionDialogAndOpensNothing() throws Exception {
        storeLogin("3600");
        AppConstants.categoryId = "2";
        AppConstants.categoryName = "Silver";
        SubCategoryActivity silver = Robolectric.buildActivity(SubCategoryActivity.class).setup().get();
        assertEquals("Silver Anklets,Silver Bracelets", tiles(silver));

        // The tiles were loaded before the network goes, so only the tap meets the lost
        // connection.
        dropNetwork();
        tap(silver, 1);
        assertEquals(string(R.string.no_internet), message(dialog(silver)));
        assertNull(shadowOf(silver).getNextStartedActivity());
    }
}
