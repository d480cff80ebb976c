/*
 * Stand-in for VerticalBannerView's adapter (com.taobao.library), which no Maven registry serves:
 * the members the app calls. It holds the rows; the view asks it for a row view and binds items.
 */
package com.taobao.library;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> {
    private List<T> items;
    private Runnable observer;

    public BaseBannerAdapter(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public void setData(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        if (observer != null) {
            observer.run();
        }
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    void setObserver(Runnable observer) {
        this.observer = observer;
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T item);
}
