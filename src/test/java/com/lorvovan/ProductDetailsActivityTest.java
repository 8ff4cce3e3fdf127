/*
 * Tests the single product details screen, which shows the product named by
 * AppConstants.productId. details() stores a login and the id before setup, then waits until the
 * product name is filled. The tests cover hidden empty rows, the add-to-cart dialog and the
 * refusal on a second add, checkout, and the full-screen image dialog.
 */
package com.lorvovan;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lorvovan.Activity.CartActivity;
import com.lorvovan.Activity.ProductDetailsActivity;
import com.lorvovan.Common.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class ProductDetailsActivityTest extends AppTestBase {

    /**
     * Both the login and the product id must be set before setup, since the screen is created by
     * setup().
     */
    private static ProductDetailsActivity details(String productId) throws Exception {
        storeLogin("3600");
        AppConstants.productId = productId;
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class).setup().get();
        // The wait ends once the product name has text, meaning the product has arrived and been
        // shown.
        idleUntil(() -> ((TextView) details.findViewById(R.id.tvProductName)).length() > 0);
        return details;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProductWithEmptyRowsHidden() throws Exception {
        ProductDetailsActivity details = details("5");
        assertEquals("GR-0005", text(details.findViewById(R.id.relMain), R.id.tvProductName));
        assertEquals("10.5", text(details.findViewById(R.id.relMain), R.id.tvGrossWeight));
        assertEquals("8.5", text(details.findViewById(R.id.relMain), R.id.tvNetWeight));
        assertEquals("91.6", text(details.findViewById(R.id.relMain), R.id.tvTouch));
        // product 5 has no amount
        assertEquals(View.GONE, details.findViewById(R.id.tableRow3).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tableRow4).getVisibility());
    }

    @Test
    public void addToCartAsksContinueOrCheckout() throws Exception {
        ProductDetailsActivity details = details("4");
        click(details.findViewById(R.id.btnAddToCart));
        AlertDialog dialog = dialog(details);
        assertEquals("Product added to the cart\nyou want to check out item from cart?", message(dialog));
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertNull(org.robolectric.Shadows.shadowOf(details).getNextStartedActivity());

        click(details.findViewById(R.id.btnAddToCart));
        assertEquals("The product is already in the cart", message(dialog(details)));
    }

    @Test
    public void checkoutOpensTheCart() throws Exception {
        ProductDetailsActivity details = details("4");
        click(details.findViewById(R.id.btnAddToCart));
        press(dialog(details), AlertDialog.BUTTON_POSITIVE);
        next(details, CartActivity.class);
    }

    @Test
    public void tappingTheImageOpensItFullScreenUntilClosed() throws Exception {
        ProductDetailsActivity details = details("4");
        click(details.findViewById(R.id.imgProduct));
        Dialog full = ShadowDialog.getLatestDialog();
        assertEquals("Gents Ring 4", ((TextView) full.findViewById(R.id.tvTitle)).getText().toString());
        click(full.findViewById(R.id.imgClose));
        assertFalse(full.isShowing());
    }
}
