/*
 * Page Views are built when ViewPager instantiates them but added to the container only once a
 * page becomes primary. instantiateItem stores the created View in items. attachItem finds a page
 * by a per-position tag; on first attach it tags the View, adds it and drops it from items, so
 * isItemCreated turns false once a page is shown.
 */
package com.belnelin.common_dear.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class LazyViewPagerAdapter extends LazyPagerAdapter<View> {

    public final String tagForPosition(int position) {
        // For position 3 the tag is "Attach #3 to ViewPager"; attachItem and destroyItem both find
        // pages by this text.
        return String.format("Attach #%d to ViewPager", position);
    }

    @Override
    public View attachItem(ViewGroup container, int position) {
        View newItem = container.findViewWithTag(tagForPosition(position));
        if (newItem == null) {
            newItem = items.get(position);
            newItem.setTag(tagForPosition(position));

            container.addView(newItem);

            items.remove(position);
        }
        return newItem;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View item = createItem(container, position);
        items.put(position, item);
        return item;
    }

    /**
     * The attached page for the position is removed from the container and dropped from items.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is looked up by tag rather than taken from object, because a page that never
        // became primary was never added to the container.
        View attached = container.findViewWithTag(tagForPosition(position));
        if (attached != null) {
            container.removeView(attached);
        }
        items.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
