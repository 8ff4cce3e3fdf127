/*
 * Tests the full-screen preview reached by tapping a pager page's image, reusing
 * NewProductDetailsActivityTest's helpers to open the pager, find pages by barcode and drag past
 * the end. previewAt moves the pager to a position before tapping, so the preview opens at that
 * product. Barcodes follow positions, so position 4 is "GR-0005".
 */
package com.lorvovan;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.lorvovan.Activity.NewProductDetailsActivity;
import com.lorvovan.Activity.PreviewActivity;
import com.lorvovan.Common.AppConstants;

import org.junit.Test;

import static com.lorvovan.NewProductDetailsActivityTest.dragPastTheEnd;
import static com.lorvovan.NewProductDetailsActivityTest.nextPageThatFailsIsAskedForAgain;
import static com.lorvovan.NewProductDetailsActivityTest.page;
import static com.lorvovan.NewProductDetailsActivityTest.pagerAt;
import static com.lorvovan.NewProductDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PreviewActivityTest extends AppTestBase {

    /**
     * The barcode must match the position, because page waits for a page with that barcode before
     * its image is tapped.
     */
    private static PreviewActivity previewAt(int position, String barcode) throws Exception {
        NewProductDetailsActivity pager = pagerAt(0);
        ((ViewPager) pager.findViewById(R.id.viewPager)).setCurrentItem(position);
        click(page(pager.findViewById(R.id.viewPager), R.id.tvProductName, barcode).findViewById(R.id.imgProduct));
        return next(pager, PreviewActivity.class);
    }

    @Test
    public void pagesFromTheCurrentProductAndCloseGoesBack() throws Exception {
        PreviewActivity preview = previewAt(4, "GR-0005");
        ViewPager viewPager = preview.findViewById(R.id.viewPager);
        View page = page(viewPager, R.id.tvTitle, "GR-0005");
        assertEquals("Gents Ring 5", text(page, R.id.tvItemCode));
        // product 5 has no amount, so its row is hidden
        assertEquals(View.GONE, page.findViewById(R.id.tableRow4).getVisibility());
        viewPager.setCurrentItem(5);
        page(viewPager, R.id.tvTitle, "GR-0006");
        click(page(viewPager, R.id.tvTitle, "GR-0006").findViewById(R.id.imgClose));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void addToCartAsks() throws Exception {
        PreviewActivity preview = previewAt(1, "GR-0002");
        click(page(preview.findViewById(R.id.viewPager), R.id.tvTitle, "GR-0002").findViewById(R.id.btnAddToCart));
        AlertDialog dialog = dialog(preview);
        assertEquals("Product added to the cart\nyou want to check out item from cart?", message(dialog));
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(null, showing(preview));
    }

    @Test
    public void pagingToItsEndLoadsTheNextPageOnce() throws Exception {
        PreviewActivity preview = previewAt(2, "GR-0003");
        ViewPager viewPager = preview.findViewById(R.id.viewPager);
        viewPager.setCurrentItem(9, false);
        dragPastTheEnd(viewPager);
        idleUntil(() -> AppConstants.productsArrayList.size() >= 20
                && preview.findViewById(R.id.relProgress).getVisibility() == View.GONE);
        assertEquals(2, AppConstants.pageCounts);
        assertEquals(ids(1, 20), loadedIds());
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgain() throws Exception {
        nextPageThatFailsIsAskedForAgain(previewAt(2, "GR-0003"));
    }
}
