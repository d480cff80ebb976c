/*
 * Declares the views and view-model variable a layout exposes: a RecyclerView and a
 * SwipeRefreshLayout as non-null finals set once by the constructor, plus a bindable
 * DownloadVideoViewModel that concrete subclasses store and react to.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.sjlsb.downloadvideo.DownloadVideoViewModel;

public abstract class FragmentDownloadVideoBinding extends ViewDataBinding {

    @Bindable
    public DownloadVideoViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Both views are mapped from the inflated layout by the subclass before this constructor runs,
     * so neither field ever changes afterwards.
     */
    public FragmentDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The implementation in FragmentDownloadVideoBindingImpl stores the value in mViewModel, marks
     * bit 0x1 dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable DownloadVideoViewModel vm);
}
