package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class FragmentTaskIngBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.belnelin.sjlsb.widget.ListInitView listInitView;

    @NonNull
    public final LayoutTaskIngNothingBinding nothingLayout;

    protected FragmentTaskIngBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.LinearLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.belnelin.sjlsb.widget.ListInitView listInitView
        , LayoutTaskIngNothingBinding nothingLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.listInitView = listInitView;
        this.nothingLayout = nothingLayout;
    }

    @NonNull
    public static FragmentTaskIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskIngBinding>inflateInternal(inflater, R.layout.fragment_task_ing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskIngBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskIngBinding>inflateInternal(inflater, R.layout.fragment_task_ing, null, false, component);
    }

    public static FragmentTaskIngBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskIngBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTaskIngBinding)bind(component, view, R.layout.fragment_task_ing);
    }
}
