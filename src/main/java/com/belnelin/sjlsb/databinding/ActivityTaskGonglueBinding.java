package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ActivityTaskGonglueBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final android.widget.LinearLayout layoutContent;

    @NonNull
    public final android.widget.ImageView imageRight;

    @NonNull
    public final android.widget.ImageView imageLeft;

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleView;

    protected ActivityTaskGonglueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout layoutContent
        , android.widget.ImageView imageRight
        , android.widget.ImageView imageLeft
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , com.belnelin.common_dear.widget.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layoutContent = layoutContent;
        this.imageRight = imageRight;
        this.imageLeft = imageLeft;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleView = titleView;
    }

    @NonNull
    public static ActivityTaskGonglueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskGonglueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskGonglueBinding>inflateInternal(inflater, R.layout.activity_task_gonglue, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskGonglueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTaskGonglueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskGonglueBinding>inflateInternal(inflater, R.layout.activity_task_gonglue, null, false, component);
    }

    public static ActivityTaskGonglueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskGonglueBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskGonglueBinding)bind(component, view, R.layout.activity_task_gonglue);
    }
}
