package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ActivityCpaTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContainer;

    @NonNull
    public final android.widget.ImageView ivBlurBackground;

    @NonNull
    public final IncludeTaskBikanBinding layoutReward;

    @NonNull
    public final IncludeTaskBottomLayoutBinding layoutBottom;

    @NonNull
    public final IncludeTaskDetailStepDesLayoutBinding layoutStep;

    @NonNull
    public final IncludeTaskDetailTopLayoutBinding layoutHeader;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LayoutTaskDetailStatusNotifyBinding layoutComplete;

    @NonNull
    public final android.widget.LinearLayout linearOne;

    @NonNull
    public final android.widget.LinearLayout layoutTaskContent;

    @NonNull
    public final android.widget.LinearLayout layoutAddTips;

    @NonNull
    public final android.widget.LinearLayout layoutDownloadTips;

    @NonNull
    public final android.widget.LinearLayout layoutTop;

    @NonNull
    public final android.widget.TextView tvAddTips;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.belnelin.sjlsb.widget.TaskUploadItemsView stepFlowView;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleView;

    @NonNull
    public final android.view.View ivHeaderBg;

    // The same views under the names that the other screen of this layout uses.
    @NonNull public final android.widget.ImageView ivTopBg;
    @NonNull public final LayoutTaskDetailStatusNotifyBinding layoutFinished;
    @NonNull public final android.widget.LinearLayout layoutProgress;
    @NonNull public final android.widget.LinearLayout layoutVipTip;
    @NonNull public final android.widget.LinearLayout layoutDownloadTip;
    @NonNull public final android.widget.LinearLayout layoutContent;
    @NonNull public final android.widget.TextView tvVipTip;
    @NonNull public final com.belnelin.common_dear.widget.TitleView titleBar;
    @NonNull public final android.view.View ivTopMask;

    protected ActivityCpaTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , android.widget.ImageView ivBlurBackground
        , IncludeTaskBikanBinding layoutReward
        , IncludeTaskBottomLayoutBinding layoutBottom
        , IncludeTaskDetailStepDesLayoutBinding layoutStep
        , IncludeTaskDetailTopLayoutBinding layoutHeader
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , LayoutTaskDetailStatusNotifyBinding layoutComplete
        , android.widget.LinearLayout linearOne
        , android.widget.LinearLayout layoutTaskContent
        , android.widget.LinearLayout layoutAddTips
        , android.widget.LinearLayout layoutDownloadTips
        , android.widget.LinearLayout layoutTop
        , android.widget.TextView tvAddTips
        , android.widget.RelativeLayout rootLayout
        , androidx.core.widget.NestedScrollView scrollView
        , com.belnelin.sjlsb.widget.TaskUploadItemsView stepFlowView
        , com.belnelin.common_dear.widget.TitleView titleView
        , android.view.View ivHeaderBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.ivBlurBackground = this.ivTopBg = ivBlurBackground;
        this.layoutReward = layoutReward;
        this.layoutBottom = layoutBottom;
        this.layoutStep = layoutStep;
        this.layoutHeader = layoutHeader;
        this.swipeRefresh = swipeRefresh;
        this.layoutComplete = this.layoutFinished = layoutComplete;
        this.linearOne = linearOne;
        this.layoutTaskContent = this.layoutProgress = layoutTaskContent;
        this.layoutAddTips = this.layoutVipTip = layoutAddTips;
        this.layoutDownloadTips = this.layoutDownloadTip = layoutDownloadTips;
        this.layoutTop = this.layoutContent = layoutTop;
        this.tvAddTips = this.tvVipTip = tvAddTips;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.stepFlowView = stepFlowView;
        this.titleView = this.titleBar = titleView;
        this.ivHeaderBg = this.ivTopMask = ivHeaderBg;
    }

    @NonNull
    public static ActivityCpaTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCpaTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCpaTaskDetailBinding>inflateInternal(inflater, R.layout.activity_cpa_task_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCpaTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCpaTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCpaTaskDetailBinding>inflateInternal(inflater, R.layout.activity_cpa_task_detail, null, false, component);
    }

    public static ActivityCpaTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCpaTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCpaTaskDetailBinding)bind(component, view, R.layout.activity_cpa_task_detail);
    }
}
