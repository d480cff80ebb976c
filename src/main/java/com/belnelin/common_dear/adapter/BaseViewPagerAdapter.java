/*
 * PagerAdapter whose items are themselves the page Views. instantiateItem adds the item at a
 * position to the container and returns that same object as the page key, so isViewFromObject can
 * match pages by identity.
 */
package com.belnelin.common_dear.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BaseViewPagerAdapter<T> extends PagerAdapter {
    /**
     * Pages cast each element to View, so every element must be a View; a null list counts as zero
     * pages.
     */
    public List<T> items;

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView((View) items.get(position));
        return items.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) items.get(position));
    }
}
