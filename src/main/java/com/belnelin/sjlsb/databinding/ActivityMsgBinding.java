/*
 * Holds the message screen's recycler view, refresh layout and title bar, together with a bindable
 * mViewModel field of type MsgViewModle. The subclass sets that field through setViewModel and
 * reads it when a refresh fires.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityMsgBinding extends ViewDataBinding {


    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TitleView titleView;


    @Bindable
    public com.belnelin.sjlsb.mine.model.MsgViewModle mViewModel;

    public ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable com.belnelin.sjlsb.mine.model.MsgViewModle viewModel);

}
