package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ActivityMoreTypeDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContainer;

    @NonNull
    public final android.widget.ImageView ivHeaderBg;

    @NonNull
    public final IncludeTaskBikanBinding layoutReward;

    @NonNull
    public final IncludeTaskBottomLayoutBinding layoutBottom;

    @NonNull
    public final IncludeTaskDetailStepDesLayoutBinding layoutToday;

    @NonNull
    public final IncludeTaskDetailTopLayoutBinding layoutHeader;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LayoutTaskDetailStatusNotifyBinding layoutStatus;

    @NonNull
    public final android.widget.LinearLayout detailLayout;

    @NonNull
    public final android.widget.LinearLayout layoutContent;

    @NonNull
    public final android.widget.LinearLayout layoutVip;

    @NonNull
    public final android.widget.LinearLayout layoutDownloadTip;

    @NonNull
    public final android.widget.LinearLayout layoutTop;

    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView rvSteps;

    @NonNull
    public final android.widget.TextView tvVip;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final android.view.View viewHeaderMask;

    protected ActivityMoreTypeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , android.widget.ImageView ivHeaderBg
        , IncludeTaskBikanBinding layoutReward
        , IncludeTaskBottomLayoutBinding layoutBottom
        , IncludeTaskDetailStepDesLayoutBinding layoutToday
        , IncludeTaskDetailTopLayoutBinding layoutHeader
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , LayoutTaskDetailStatusNotifyBinding layoutStatus
        , android.widget.LinearLayout detailLayout
        , android.widget.LinearLayout layoutContent
        , android.widget.LinearLayout layoutVip
        , android.widget.LinearLayout layoutDownloadTip
        , android.widget.LinearLayout layoutTop
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView rvSteps
        , android.widget.TextView tvVip
        , android.widget.RelativeLayout rootLayout
        , androidx.core.widget.NestedScrollView scrollView
        , com.belnelin.common_dear.widget.TitleView titleBar
        , android.view.View viewHeaderMask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.ivHeaderBg = ivHeaderBg;
        this.layoutReward = layoutReward;
        this.layoutBottom = layoutBottom;
        this.layoutToday = layoutToday;
        this.layoutHeader = layoutHeader;
        this.swipeRefresh = swipeRefresh;
        this.layoutStatus = layoutStatus;
        this.detailLayout = detailLayout;
        this.layoutContent = layoutContent;
        this.layoutVip = layoutVip;
        this.layoutDownloadTip = layoutDownloadTip;
        this.layoutTop = layoutTop;
        this.rvSteps = rvSteps;
        this.tvVip = tvVip;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.viewHeaderMask = viewHeaderMask;
    }

    @NonNull
    public static ActivityMoreTypeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreTypeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoreTypeDetailBinding>inflateInternal(inflater, R.layout.activity_more_type_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoreTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoreTypeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoreTypeDetailBinding>inflateInternal(inflater, R.layout.activity_more_type_detail, null, false, component);
    }

    public static ActivityMoreTypeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreTypeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMoreTypeDetailBinding)bind(component, view, R.layout.activity_more_type_detail);
    }
}
