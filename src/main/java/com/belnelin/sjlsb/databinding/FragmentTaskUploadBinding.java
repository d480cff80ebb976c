package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class FragmentTaskUploadBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final IncludeTaskUploadTypeBinding layoutType;

    @NonNull
    public final android.widget.LinearLayout llDoing;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDoing;

    @NonNull
    public final com.belnelin.common_dear.widget.AdvanceSwipeRefreshLayout swipe;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTask;

    @NonNull
    public final com.belnelin.sjlsb.widget.ListInitView listInit;

    @NonNull
    public final android.widget.FrameLayout flActivity;

    @NonNull
    public final android.widget.ImageView ivActivity;

    @NonNull
    public final android.widget.ImageView ivTop;

    protected FragmentTaskUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , IncludeTaskUploadTypeBinding layoutType
        , android.widget.LinearLayout llDoing
        , androidx.recyclerview.widget.RecyclerView rvDoing
        , com.belnelin.common_dear.widget.AdvanceSwipeRefreshLayout swipe
        , androidx.recyclerview.widget.RecyclerView rvTask
        , com.belnelin.sjlsb.widget.ListInitView listInit
        , android.widget.FrameLayout flActivity
        , android.widget.ImageView ivActivity
        , android.widget.ImageView ivTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layoutType = layoutType;
        this.llDoing = llDoing;
        this.rvDoing = rvDoing;
        this.swipe = swipe;
        this.rvTask = rvTask;
        this.listInit = listInit;
        this.flActivity = flActivity;
        this.ivActivity = ivActivity;
        this.ivTop = ivTop;
    }

    @NonNull
    public static FragmentTaskUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskUploadBinding>inflateInternal(inflater, R.layout.fragment_task_upload, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTaskUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTaskUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskUploadBinding>inflateInternal(inflater, R.layout.fragment_task_upload, null, false, component);
    }

    public static FragmentTaskUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskUploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTaskUploadBinding)bind(component, view, R.layout.fragment_task_upload);
    }
}
