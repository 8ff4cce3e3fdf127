/*
 * Checks that SlideImageAdapter makes one page per drawable id and that tapping a page's image
 * opens a dialog showing it full screen.
 */
package com.lorvovan;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvovan.Adapter.SlideImageAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SlideImageAdapterTest extends AppTestBase {

    @Test
    public void showsAPagePerDrawableAndTappingOneOpensItFullScreen() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        host.setContentView(pager);
        pager.setAdapter(new SlideImageAdapter(host, new int[]{R.drawable.logo, R.drawable.ic_cart}));
        // A ViewPager keeps one page beside the current one by default, so both pages of two are
        // built.
        idleUntil(() -> pager.getChildCount() == 2);
        assertEquals(2, pager.getAdapter().getCount());

        click(pager.getChildAt(0).findViewById(R.id.image));
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertEquals("Test", ((TextView) full.findViewById(R.id.tvTitle)).getText().toString());
        ImageView image = full.findViewById(R.id.imageviewfullscreen);
        // The full-screen image is set later, so the test waits until it has a drawable.
        idleUntil(() -> image.getDrawable() != null);
    }
}
