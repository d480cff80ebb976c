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

public abstract class FragmentTotalRewardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.belnelin.sjlsb.prironex.totalreward.TotalRewardViewModel mViewModel;

    protected FragmentTotalRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.belnelin.sjlsb.prironex.totalreward.TotalRewardViewModel viewModel);

    @Nullable
    public com.belnelin.sjlsb.prironex.totalreward.TotalRewardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTotalRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTotalRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTotalRewardBinding>inflateInternal(inflater, R.layout.fragment_total_reward, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTotalRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTotalRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTotalRewardBinding>inflateInternal(inflater, R.layout.fragment_total_reward, null, false, component);
    }

    public static FragmentTotalRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTotalRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTotalRewardBinding)bind(component, view, R.layout.fragment_total_reward);
    }
}
