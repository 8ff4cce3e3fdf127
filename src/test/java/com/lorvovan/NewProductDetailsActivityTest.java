/*
 * Tests the product pager opened by tapping a product in the Gold list, and provides static
 * helpers that PreviewActivityTest also uses. pagerAt opens the pager, page finds a page by its
 * barcode text, and dragPastTheEnd fake-drags beyond the current page.
 * nextPageThatFailsIsAskedForAgain checks the next-page load on either screen. Paging is checked
 * through the static AppConstants.productsArrayList and AppConstants.pageCounts.
 */
package com.lorvovan;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lorvovan.Activity.CartActivity;
import com.lorvovan.Activity.NewProductDetailsActivity;
import com.lorvovan.Activity.PreviewActivity;
import com.lorvovan.Activity.ProductActivity;
import com.lorvovan.Common.AppConstants;
import com.lorvovan.Rest.ApiClient;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class NewProductDetailsActivityTest extends AppTestBase {

    /** Opens the pager by tapping a product of the Gold list. */
    static NewProductDetailsActivity pagerAt(int position) throws Exception {
        // position is an adapter position in the Gold grid, and barcodes follow it, so position 3
        // is "GR-0004".
        ActivityController<ProductActivity> list = productList("Gold");
        android.support.v7.widget.RecyclerView grid = list.get().findViewById(R.id.recyclerView);
        // A view holder exists only once its item is laid out, so the tap waits for it.
        idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.relData));
        NewProductDetailsActivity pager = next(list.get(), NewProductDetailsActivity.class);
        // the list is covered now and, as a device may do with a covered screen, destroyed, so
        // only the pager reacts to the paging
        list.pause().stop().destroy();
        return pager;
    }

    /** The pager's page that shows the product with the given barcode. */
    static View page(ViewPager pager, int titleId, String barcode) throws Exception {
        // A one-slot array lets the lambda keep the match, because a lambda may only use
        // effectively final locals.
        final View[] found = new View[1];
        idleUntil(() -> {
            // Only the pager's current child views are searched, and the search repeats until the
            // barcode's page is among them; if two children match, the last one wins.
            for (int i = 0; i < pager.getChildCount(); i++) {
                // titleId picks the label holding the barcode: tvProductName on the pager and
                // tvTitle on the preview.
                if (((TextView) pager.getChildAt(i).findViewById(titleId)).getText().toString().equals(barcode)) {
                    found[0] = pager.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The user keeps dragging at the last page before the next page has come. */
    static void dragPastTheEnd(ViewPager viewPager) {
        // Three drags of -40 pixels each move the content toward later pages, 120 pixels in all.
        viewPager.beginFakeDrag();
        for (int i = 0; i < 3; i++) {
            viewPager.fakeDragBy(-40);
        }
        viewPager.endFakeDrag();
    }

    /** The server is gone when the user drags past the pager's end, and back for the next drag. */
    static void nextPageThatFailsIsAskedForAgain(Activity screen) throws Exception {
        // Any Activity with a viewPager and a relProgress view works here, which lets the pager
        // and preview tests share this check.
        ViewPager viewPager = screen.findViewById(R.id.viewPager);
        View progress = screen.findViewById(R.id.relProgress);
        // The real BASE_URL is kept so it can be put back after the failing drag.
        String server = ApiClient.BASE_URL;
        ApiClient.BASE_URL = UNREACHABLE;
        // Item 9 is the last of the ten products of the first page.
        viewPager.setCurrentItem(9, false);
        dragPastTheEnd(viewPager);
        // The progress view shows at once and hides after the failure. pageCounts stays at 1, so
        // the failed page is not counted.
        assertEquals(View.VISIBLE, progress.getVisibility());
        idleUntil(() -> progress.getVisibility() == View.GONE);
        assertEquals(1, AppConstants.pageCounts);

        // With the real server back, the same drag loads page two, giving ids 1 to 20.
        ApiClient.BASE_URL = server;
        dragPastTheEnd(viewPager);
        idleUntil(() -> AppConstants.productsArrayList.size() == 20);
        assertEquals(ids(1, 20), loadedIds());
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Tapping position 3 opens the pager at item 3, product GR-0004. Its item code, weights and
     * amount are filled in, and its table rows are shown or hidden by the values it has.
     */
    @Test
    public void opensAtTheTappedProductWithItsRows() throws Exception {
        NewProductDetailsActivity pager = pagerAt(3);
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        assertEquals(3, viewPager.getCurrentItem());
        View page = page(viewPager, R.id.tvProductName, "GR-0004");
        assertEquals("Gents Ring 4", text(page, R.id.tvItemCode));
        assertEquals("152.75", text(page, R.id.tvGrossWeight));
        assertEquals("151.25", text(page, R.id.tvNetWeight));
        assertEquals("6881.88", text(page, R.id.tvAmount));
        // product 4 has no touch value, so its row is hidden
        assertEquals(View.GONE, page.findViewById(R.id.tableRow5).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tableRow4).getVisibility());
    }

    @Test
    public void pagingToTheLastLoadedProductLoadsTheNextPageOnce() throws Exception {
        NewProductDetailsActivity pager = pagerAt(0);
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        viewPager.setCurrentItem(9, false);
        dragPastTheEnd(viewPager);
        idleUntil(() -> AppConstants.productsArrayList.size() >= 20
                && pager.findViewById(R.id.relProgress).getVisibility() == View.GONE);
        assertEquals(2, AppConstants.pageCounts);
        assertEquals(ids(1, 20), loadedIds());
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgain() throws Exception {
        nextPageThatFailsIsAskedForAgain(pagerAt(0));
    }

    @Test
    public void addToCartAsksContinueOrCheckout() throws Exception {
        NewProductDetailsActivity pager = pagerAt(0);
        View page = page(pager.findViewById(R.id.viewPager), R.id.tvProductName, "GR-0001");
        click(page.findViewById(R.id.btnAddToCart));
        AlertDialog dialog = dialog(pager);
        assertEquals("Product added to the cart\nyou want to check out item from cart?", message(dialog));
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        next(pager, CartActivity.class);
    }

    @Test
    public void tappingTheImageOpensThePreviewAtTheSameProduct() throws Exception {
        NewProductDetailsActivity pager = pagerAt(2);
        View page = page(pager.findViewById(R.id.viewPager), R.id.tvProductName, "GR-0003");
        click(page.findViewById(R.id.imgProduct));
        PreviewActivity preview = next(pager, PreviewActivity.class);
        assertEquals(2, ((ViewPager) preview.findViewById(R.id.viewPager)).getCurrentItem());
        page(preview.findViewById(R.id.viewPager), R.id.tvTitle, "GR-0003");
    }
}
