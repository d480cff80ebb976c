/*
 * Declares the reissue-ticket layout's four views and its one bindable variable, a
 * ReissueTicketModel. A subclass passes the views to the constructor and implements setModel.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.model.ReissueTicketModel;

public abstract class ActivityReissueTicketBinding extends ViewDataBinding {
    @Bindable
    public ReissueTicketModel mModel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TitleView titleView;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, and each view is stored exactly
     * once in its final field.
     */
    public ActivityReissueTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, CustomRecyclerView recyclerView, SwipeRefreshLayout refreshLayout
        , TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    public abstract void setModel(@Nullable ReissueTicketModel model);

}
