package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ActivityTypeVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleView;

    @Bindable
    protected com.belnelin.sjlsb.typevideo.TypeVideoViewModel viewModel;

    protected ActivityTypeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageBack
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.belnelin.common_dear.widget.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable com.belnelin.sjlsb.typevideo.TypeVideoViewModel viewModel);

    @Nullable
    public com.belnelin.sjlsb.typevideo.TypeVideoViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityTypeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTypeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTypeVideoBinding>inflateInternal(inflater, R.layout.activity_type_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTypeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTypeVideoBinding>inflateInternal(inflater, R.layout.activity_type_video, null, false, component);
    }

    public static ActivityTypeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTypeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTypeVideoBinding)bind(component, view, R.layout.activity_type_video);
    }
}
