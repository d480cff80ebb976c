package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class FragmentTaskCplBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final android.widget.LinearLayout llTop;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thirdRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;

    @NonNull
    public final com.belnelin.sjlsb.widget.ListInitView listInitView;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    protected FragmentTaskCplBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.LinearLayout llTop
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView textView
        , androidx.recyclerview.widget.RecyclerView firstRecyclerView
        , androidx.recyclerview.widget.RecyclerView thirdRecyclerView
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , com.belnelin.sjlsb.widget.ListInitView listInitView
        , android.widget.RelativeLayout relativeLayout
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.llTop = llTop;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.firstRecyclerView = firstRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.listInitView = listInitView;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentTaskCplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskCplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskCplBinding>inflateInternal(inflater, R.layout.fragment_task_cpl, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskCplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskCplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskCplBinding>inflateInternal(inflater, R.layout.fragment_task_cpl, null, false, component);
    }

    public static FragmentTaskCplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskCplBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTaskCplBinding)bind(component, view, R.layout.fragment_task_cpl);
    }
}
