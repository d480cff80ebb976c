/*
 * Backs the poster ViewPager with two parallel lists, one of pre-inflated page views and one of
 * contents, where index i in each belongs to the same page. instantiateItem attaches the view for
 * a position, sizes and loads its image, and wires a click that marks that page as the only
 * selected one in both lists. The click then reports the selection to the listener.
 */
package com.belnelin.sjlsb.inviteposter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.sjlsb.R;

import app.image.ImageLoader;
import app.util.ScreenUtils;

import java.util.List;

public class InvitePosterPagerAdapter extends PagerAdapter {

    public final List<ShareContentEntity> contents;
    public final List<View> views;
    public final Activity activity;

    /**
     * Must be set before any page is clicked, because selectItem calls it without a null check.
     */
    public OnItemSelectedListener listener;

    public final int pictureWidth;
    public final int pictureHeight;

    public interface OnItemSelectedListener {
        void onItemSelected(int position, ShareContentEntity content);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Clears every selection flag on both contents and views, then sets the flag only on the
     * tapped page, so at most one item is selected at a time.
     */
    private void selectItem(int position, View view) {
        for (ShareContentEntity entity : contents) {
            entity.setSelected(false);
        }
        for (View item : views) {
            item.setSelected(false);
        }
        view.setSelected(true);
        contents.get(position).setSelected(true);
        // Tells the pager the data changed before the listener is told which content is now
        // selected.
        notifyDataSetChanged();
        listener.onItemSelected(position, contents.get(position));
    }

    public InvitePosterPagerAdapter(List<View> views, List<ShareContentEntity> contents, int pictureHeight, int pictureWidth, Activity activity) {
        this.views = views;
        this.contents = contents;
        this.pictureWidth = pictureWidth;
        this.pictureHeight = pictureHeight;
        this.activity = activity;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the cached view. The same View object is added back if the position is
        // instantiated again.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With an empty list nothing is added to the container.
        if (views == null || views.size() == 0) {
            return null;
        }
        if (contents == null || contents.size() == 0) {
            return null;
        }

        View view = views.get(position);
        ShareContentEntity entity = contents.get(position);

        // The view's selected state is restored from the content's flag each time the page is
        // attached.
        view.setSelected(entity.isSelected());
        RoundedImageView imageView = view.findViewById(R.id.poster_image);
        // Every page uses the size computed from the first content item, whatever its own width
        // and height are.
        ScreenUtils.setViewSize(activity, imageView, pictureWidth, pictureHeight);
        ImageLoader.loadRoundedImage(activity, entity.fileUrl, imageView);
        container.addView(view);
        view.setOnClickListener(view1 -> {
            selectItem(position, view1);
        });

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its View, so identity comparison is enough.
        return view == object;
    }

}
