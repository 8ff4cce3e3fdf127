/*
 * Tests the product grid of a category: its title and first page, paging as the grid reaches its
 * end, failed or refused next pages, an empty category, and the add-to-cart dialog. Pages hold ten
 * products, and Gold has 31. Pages two to four bring the total to 20, 30 and 31, and the short
 * fourth page ends the loading.
 */
package com.lorvovan;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvovan.Activity.CartActivity;
import com.lorvovan.Activity.ProductActivity;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Rest.ApiClient;

import org.junit.Test;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProductActivityTest extends AppTestBase {

    /**
     * Jumps straight to the last adapter position, without the drag from the top that dragToEnd
     * makes.
     */
    private static void scrollToEnd(RecyclerView grid) {
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
    }

    /** The user drags the grid from its top to its end. */
    private static void dragToEnd(RecyclerView grid) {
        // Starting from the top and idling first makes scrollBy a scroll over the whole grid,
        // stopped at the content's end.
        grid.scrollToPosition(0);
        idle();
        grid.scrollBy(0, 100000);
    }

    @Test
    public void showsTheCategorysFirstPageTitledWithItsName() throws Exception {
        ProductActivity list = productList("Gold").get();
        assertEquals("Gold", ((TextView) list.findViewById(R.id.toolbar).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(ids(1, 10), loadedIds());
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        idleUntil(() -> grid.getChildCount() > 0);
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("GR-0001", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Net Weight : 40.25", ((TextView) first.findViewById(R.id.tvNetWeight)).getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsEachPageOnceInOrderUntilAShortPage() throws Exception {
        ProductActivity list = productList("Gold").get();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        for (int page = 2; page <= 4; page++) {
            // The expected total per page: page 2 gives 20, page 3 gives 30, and page 4 gives
            // min(31, 40) = 31.
            final int loaded = Math.min(31, page * 10);
            scrollToEnd(grid);
            idleUntil(() -> AppConstants.productsArrayList.size() == loaded
                    && list.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            assertEquals(page, AppConstants.pageCounts);
        }
        assertEquals(ids(1, 31), loadedIds());
        // Once the short page has loaded, a further scroll sends no request and pageCounts stays
        // at 4.
        int requests = ApiServer.requests();
        scrollToEnd(grid);
        idle();
        assertEquals(4, AppConstants.pageCounts);
        assertEquals(requests, ApiServer.requests());
    }

    @Test
    public void aNextPageThatFailsOrIsRefusedIsAskedForAgain() throws Exception {
        ProductActivity list = productList("Gold").get();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        View progress = list.findViewById(R.id.progressBar);
        String server = ApiClient.BASE_URL;
        ApiClient.BASE_URL = UNREACHABLE;
        dragToEnd(grid);
        assertEquals(View.VISIBLE, progress.getVisibility());
        idleUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals(1, AppConstants.pageCounts);

        ApiClient.BASE_URL = server + "missing/";
        dragToEnd(grid);
        assertEquals(string(R.string.server_error), message(dialog(list)));
        // After the refusal the progress bar is already hidden when the dialog shows.
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(1, AppConstants.pageCounts);

        ApiClient.BASE_URL = server;
        dragToEnd(grid);
        idleUntil(() -> AppConstants.productsArrayList.size() == 20);
        assertEquals(ids(1, 20), loadedIds());
        assertEquals(2, AppConstants.pageCounts);
    }

    @Test
    public void aCategoryWithoutProductsShowsNoData() throws Exception {
        // Platinum has no products, so the no-data text shows and the grid is hidden.
        ProductActivity list = productList("Platinum").get();
        idleUntil(() -> list.findViewById(R.id.tvNoDataFound).isShown());
        assertEquals(View.GONE, list.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void addToCartAsksAndBothAnswersRemoveTheRowAndCheckoutOpensTheCart() throws Exception {
        ProductActivity list = productList("Diamond").get();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        idleUntil(() -> grid.getChildCount() > 0);

        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAddToCart));
        AlertDialog added = dialog(list);
        assertEquals("Product added to the cart\nyou want to check out item from cart?", message(added));
        press(added, AlertDialog.BUTTON_NEGATIVE);
        idleUntil(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals("40,41,42,43", loadedIds());

        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAddToCart));
        press(dialog(list), AlertDialog.BUTTON_POSITIVE);
        next(list, CartActivity.class);
        assertEquals("41,42,43", loadedIds());
    }

    @Test
    public void aProductAlreadyInTheCartShowsTheRefusal() throws Exception {
        ProductActivity list = productList("Diamond").get();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        idleUntil(() -> grid.getChildCount() > 0);
        addToCart("39");
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAddToCart));
        assertEquals("The product is already in the cart", message(dialog(list)));
        assertTrue(loadedIds().startsWith("39,"));
    }
}
