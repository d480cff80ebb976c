package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ActivityTaskNotDoneBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.ImageView imageLeft;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleView;

    @NonNull
    public final android.widget.ImageView imageRight;

    protected ActivityTaskNotDoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.ImageView imageLeft
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.belnelin.common_dear.widget.TitleView titleView
        , android.widget.ImageView imageRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.imageLeft = imageLeft;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.imageRight = imageRight;
    }

    @NonNull
    public static ActivityTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskNotDoneBinding>inflateInternal(inflater, R.layout.activity_task_not_done, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskNotDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskNotDoneBinding>inflateInternal(inflater, R.layout.activity_task_not_done, null, false, component);
    }

    public static ActivityTaskNotDoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskNotDoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskNotDoneBinding)bind(component, view, R.layout.activity_task_not_done);
    }
}
