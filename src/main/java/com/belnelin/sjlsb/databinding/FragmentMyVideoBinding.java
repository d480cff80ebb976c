/*
 * Declares five non-null views, a FrameLayout, an ImageView, a RecyclerView, a SwipeRefreshLayout
 * and a TitleView, plus a bindable MyVideoViewModel. The views are set once through the
 * constructor in that order and never change; storing the view model and scheduling work for it is
 * left to the concrete subclass through setViewModel.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.myvideo.MyVideoViewModel;

public abstract class FragmentMyVideoBinding extends ViewDataBinding {

    /**
     * Written by setViewModel in FragmentMyVideoBindingImpl and read there by the refresh
     * callback.
     */
    @Bindable
    public MyVideoViewModel mViewModel;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final ImageView noDataImageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TitleView titleView;

    public FragmentMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout listContainer, ImageView noDataImageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.noDataImageView = noDataImageView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = titleView;
    }

    /**
     * The implementation stores the value, marks bit 0x1 dirty, reports id 45 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MyVideoViewModel vm);
}
