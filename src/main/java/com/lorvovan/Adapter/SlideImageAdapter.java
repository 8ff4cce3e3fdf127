/*
 * Shows a fixed array of drawable resources as ViewPager pages, one image per page. Tapping a page
 * opens that same resource in a full-screen dialog with a close icon. The page count is the array
 * length, and each page's view serves as its own key for destroyItem and isViewFromObject.
 */
package com.lorvovan.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvovan.R;
import com.squareup.picasso.Picasso;

public class SlideImageAdapter extends PagerAdapter {
    String TAG = getClass().getSimpleName();
    private Context context;
    LayoutInflater inflater;
    /**
     * Drawable resource IDs indexed by pager position.
     */
    private int[] image;

    public SlideImageAdapter(Context context, int[] image) {
        this.context = context;
        this.image = image;
    }

    @Override
    public int getCount() {
        return image.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.viewpager_item, container, false);
        final ImageView imageView = view.findViewById(R.id.image);
        imageView.setImageResource(image[position]);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position captured here makes the click open the same resource the page
                // shows.
                showDialog(image[position]);
            }
        });

        container.addView(view);
        return view;
    }

    /**
     * The dialog is shown before its views are wired. Picasso then loads the resource ID directly,
     * with the logo as placeholder and error image.
     */
    private void showDialog(int imageResource) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context,R.style.DialogFullScreen);
        View layout = ((Activity)context).getLayoutInflater().inflate(R.layout.dialog_fullscreen, null);
        dialogBuilder.setView(layout);
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();

        ImageView imageviewfullscreen = layout.findViewById(R.id.imageviewfullscreen);
        ImageView imgClose = layout.findViewById(R.id.imgClose);
        TextView tvTitle = layout.findViewById(R.id.tvTitle);
        tvTitle.setText("Test");
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Picasso.get().load(imageResource).placeholder(R.drawable.logo).error(R.drawable.logo).into(imageviewfullscreen);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the page view returned by instantiateItem, which is also the key object.
        container.removeView((RelativeLayout) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity match, since each page's key is its own view.
        return view == object;
    }

}
