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

public abstract class FragmentWelfareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContainer;

    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final android.widget.LinearLayout layoutHongBao;

    @NonNull
    public final android.widget.LinearLayout layoutOther;

    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView rvConfig;

    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView rvHongBao;

    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView rvOther;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.widget.ImageView imageView;

    protected FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , com.youth.banner.Banner banner
        , android.widget.LinearLayout layoutHongBao
        , android.widget.LinearLayout layoutOther
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView rvConfig
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView rvHongBao
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView rvOther
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.banner = banner;
        this.layoutHongBao = layoutHongBao;
        this.layoutOther = layoutOther;
        this.rvConfig = rvConfig;
        this.rvHongBao = rvHongBao;
        this.rvOther = rvOther;
        this.swipeRefresh = swipeRefresh;
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, null, false, component);
    }

    public static FragmentWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWelfareBinding)bind(component, view, R.layout.fragment_welfare);
    }
}
