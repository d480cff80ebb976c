package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ActivityAnswerTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout bannerViewContainer;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final IncludeTaskBikanBinding layoutReward;

    @NonNull
    public final IncludeTaskBottomLayoutBinding layoutBottom;

    @NonNull
    public final IncludeTaskDetailStepDesLayoutBinding layoutAnswer;

    @NonNull
    public final IncludeTaskDetailTopLayoutBinding layoutHeader;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final LayoutTaskDetailStatusNotifyBinding layoutResult;

    @NonNull
    public final android.widget.LinearLayout llAchievement;

    @NonNull
    public final android.widget.LinearLayout llAnswer;

    @NonNull
    public final android.widget.LinearLayout llVipTip;

    @NonNull
    public final android.widget.LinearLayout tvDownloadTip;

    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView recyclerAnswer;

    @NonNull
    public final android.widget.TextView tvVipTip;

    @NonNull
    public final android.widget.TextView textView12;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView nsv;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final android.view.View viewBgMask;

    protected ActivityAnswerTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bannerViewContainer
        , android.widget.ImageView ivBg
        , IncludeTaskBikanBinding layoutReward
        , IncludeTaskBottomLayoutBinding layoutBottom
        , IncludeTaskDetailStepDesLayoutBinding layoutAnswer
        , IncludeTaskDetailTopLayoutBinding layoutHeader
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , LayoutTaskDetailStatusNotifyBinding layoutResult
        , android.widget.LinearLayout llAchievement
        , android.widget.LinearLayout llAnswer
        , android.widget.LinearLayout llVipTip
        , android.widget.LinearLayout tvDownloadTip
        , android.widget.LinearLayout llContent
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView recyclerAnswer
        , android.widget.TextView tvVipTip
        , android.widget.TextView textView12
        , android.widget.RelativeLayout rootLayout
        , androidx.core.widget.NestedScrollView nsv
        , com.belnelin.common_dear.widget.TitleView titleBar
        , android.view.View viewBgMask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewContainer = bannerViewContainer;
        this.ivBg = ivBg;
        this.layoutReward = layoutReward;
        this.layoutBottom = layoutBottom;
        this.layoutAnswer = layoutAnswer;
        this.layoutHeader = layoutHeader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.layoutResult = layoutResult;
        this.llAchievement = llAchievement;
        this.llAnswer = llAnswer;
        this.llVipTip = llVipTip;
        this.tvDownloadTip = tvDownloadTip;
        this.llContent = llContent;
        this.recyclerAnswer = recyclerAnswer;
        this.tvVipTip = tvVipTip;
        this.textView12 = textView12;
        this.rootLayout = rootLayout;
        this.nsv = nsv;
        this.titleBar = titleBar;
        this.viewBgMask = viewBgMask;
    }

    @NonNull
    public static ActivityAnswerTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnswerTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAnswerTaskDetailBinding>inflateInternal(inflater, R.layout.activity_answer_task_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAnswerTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnswerTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAnswerTaskDetailBinding>inflateInternal(inflater, R.layout.activity_answer_task_detail, null, false, component);
    }

    public static ActivityAnswerTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnswerTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAnswerTaskDetailBinding)bind(component, view, R.layout.activity_answer_task_detail);
    }
}
