/*
 * Splits page handling in two. Subclasses build a page in createItem and keep it in items by
 * position. setPrimaryItem calls attachItem for the page the ViewPager marks as current and stores
 * the result in primaryItem.
 */
package com.belnelin.common_dear.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class LazyPagerAdapter<T> extends PagerAdapter {
    // 保存已经创建的ViewPager item View
    public SparseArray<T> items = new SparseArray<T>();

    public abstract T createItem(ViewGroup container, int position);

    public abstract T attachItem(ViewGroup container, int position);

    public T primaryItem;

    public boolean isItemCreated(int position) {
        return items.get(position) != null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        T newItem = attachItem(container, position);

        primaryItem = newItem;
    }
}
