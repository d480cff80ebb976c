package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class FragmentTodayTaskBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.ImageView ivTopBg;

    @NonNull
    public final android.widget.LinearLayout layoutTaskBg;

    @NonNull
    public final android.widget.LinearLayout layoutTodayData;

    @NonNull
    public final android.widget.ImageView ivTaskPic;

    @NonNull
    public final android.widget.ImageView ivTaskIcon;

    @NonNull
    public final android.widget.TextView tvTaskCount;

    @NonNull
    public final android.widget.TextView tvTaskAction;

    @NonNull
    public final android.widget.TextView tvProgress;

    @NonNull
    public final android.widget.ImageView ivTaskFinished;

    @NonNull
    public final android.widget.TextView tvStepTwo;

    @NonNull
    public final android.widget.TextView tvStepFinish;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvVideoTip;

    @NonNull
    public final android.widget.TextView tvGo;

    @NonNull
    public final android.widget.LinearLayout layoutGoTask;

    @NonNull
    public final android.widget.TextView tvSwitchTab;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTasks;

    @NonNull
    public final com.belnelin.sjlsb.widget.ListInitView stateLayout;

    @NonNull
    public final android.widget.LinearLayout layoutReceiveArea;

    @NonNull
    public final android.widget.LinearLayout layoutReceive;

    @NonNull
    public final android.widget.TextView tvReceive;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    protected FragmentTodayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.ImageView ivTopBg
        , android.widget.LinearLayout layoutTaskBg
        , android.widget.LinearLayout layoutTodayData
        , android.widget.ImageView ivTaskPic
        , android.widget.ImageView ivTaskIcon
        , android.widget.TextView tvTaskCount
        , android.widget.TextView tvTaskAction
        , android.widget.TextView tvProgress
        , android.widget.ImageView ivTaskFinished
        , android.widget.TextView tvStepTwo
        , android.widget.TextView tvStepFinish
        , android.widget.TextView tvTip
        , android.widget.TextView tvVideoTip
        , android.widget.TextView tvGo
        , android.widget.LinearLayout layoutGoTask
        , android.widget.TextView tvSwitchTab
        , androidx.recyclerview.widget.RecyclerView rvTasks
        , com.belnelin.sjlsb.widget.ListInitView stateLayout
        , android.widget.LinearLayout layoutReceiveArea
        , android.widget.LinearLayout layoutReceive
        , android.widget.TextView tvReceive
        , com.belnelin.common_dear.widget.TitleView titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.ivTopBg = ivTopBg;
        this.layoutTaskBg = layoutTaskBg;
        this.layoutTodayData = layoutTodayData;
        this.ivTaskPic = ivTaskPic;
        this.ivTaskIcon = ivTaskIcon;
        this.tvTaskCount = tvTaskCount;
        this.tvTaskAction = tvTaskAction;
        this.tvProgress = tvProgress;
        this.ivTaskFinished = ivTaskFinished;
        this.tvStepTwo = tvStepTwo;
        this.tvStepFinish = tvStepFinish;
        this.tvTip = tvTip;
        this.tvVideoTip = tvVideoTip;
        this.tvGo = tvGo;
        this.layoutGoTask = layoutGoTask;
        this.tvSwitchTab = tvSwitchTab;
        this.rvTasks = rvTasks;
        this.stateLayout = stateLayout;
        this.layoutReceiveArea = layoutReceiveArea;
        this.layoutReceive = layoutReceive;
        this.tvReceive = tvReceive;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTodayTaskBinding>inflateInternal(inflater, R.layout.fragment_today_task, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTodayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTodayTaskBinding>inflateInternal(inflater, R.layout.fragment_today_task, null, false, component);
    }

    public static FragmentTodayTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTodayTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTodayTaskBinding)bind(component, view, R.layout.fragment_today_task);
    }
}
