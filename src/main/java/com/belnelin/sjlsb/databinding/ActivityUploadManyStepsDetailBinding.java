package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ActivityUploadManyStepsDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContainer;

    @NonNull
    public final LayoutTaskDetailStatusNotifyBinding layoutReview;

    @NonNull
    public final IncludeTaskBikanBinding layoutHongBao;

    @NonNull
    public final IncludeTaskBottomLayoutBinding layoutBottom;

    @NonNull
    public final IncludeTaskDetailStepDesLayoutBinding layoutStepInfo;

    @NonNull
    public final IncludeTaskDetailTopLayoutBinding layoutHeader;

    @NonNull
    public final android.widget.ImageView ivBlurBg;

    @NonNull
    public final android.widget.ImageView imageView14;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final android.widget.LinearLayout rootLinearLayout;

    @NonNull
    public final android.widget.LinearLayout layoutStatusCard;

    @NonNull
    public final android.widget.LinearLayout tabDoTaskLayout;

    @NonNull
    public final android.widget.LinearLayout topLayout;

    @NonNull
    public final android.widget.LinearLayout tabStepLayout;

    @NonNull
    public final android.widget.LinearLayout mTabOpenPolicyLayout;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.widget.TextView tvHint;

    @NonNull
    public final android.widget.TextView tvRewardAdd;

    @NonNull
    public final android.widget.TextView textView25;

    @NonNull
    public final android.widget.TextView textView24;

    @NonNull
    public final android.widget.TextView textView21;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.belnelin.sjlsb.widget.TaskUploadItemsView uploadStepView;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final android.view.View view16;

    @NonNull
    public final android.view.View view18;

    protected ActivityUploadManyStepsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , LayoutTaskDetailStatusNotifyBinding layoutReview
        , IncludeTaskBikanBinding layoutHongBao
        , IncludeTaskBottomLayoutBinding layoutBottom
        , IncludeTaskDetailStepDesLayoutBinding layoutStepInfo
        , IncludeTaskDetailTopLayoutBinding layoutHeader
        , android.widget.ImageView ivBlurBg
        , android.widget.ImageView imageView14
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.LinearLayout rootLinearLayout
        , android.widget.LinearLayout layoutStatusCard
        , android.widget.LinearLayout tabDoTaskLayout
        , android.widget.LinearLayout topLayout
        , android.widget.LinearLayout tabStepLayout
        , android.widget.LinearLayout mTabOpenPolicyLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView tvHint
        , android.widget.TextView tvRewardAdd
        , android.widget.TextView textView25
        , android.widget.TextView textView24
        , android.widget.TextView textView21
        , androidx.core.widget.NestedScrollView scrollView
        , com.belnelin.sjlsb.widget.TaskUploadItemsView uploadStepView
        , com.belnelin.common_dear.widget.TitleView titleBar
        , android.view.View view16
        , android.view.View view18
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.layoutReview = layoutReview;
        this.layoutHongBao = layoutHongBao;
        this.layoutBottom = layoutBottom;
        this.layoutStepInfo = layoutStepInfo;
        this.layoutHeader = layoutHeader;
        this.ivBlurBg = ivBlurBg;
        this.imageView14 = imageView14;
        this.mainLayout = mainLayout;
        this.rootLinearLayout = rootLinearLayout;
        this.layoutStatusCard = layoutStatusCard;
        this.tabDoTaskLayout = tabDoTaskLayout;
        this.topLayout = topLayout;
        this.tabStepLayout = tabStepLayout;
        this.mTabOpenPolicyLayout = mTabOpenPolicyLayout;
        this.swipeRefresh = swipeRefresh;
        this.tvHint = tvHint;
        this.tvRewardAdd = tvRewardAdd;
        this.textView25 = textView25;
        this.textView24 = textView24;
        this.textView21 = textView21;
        this.scrollView = scrollView;
        this.uploadStepView = uploadStepView;
        this.titleBar = titleBar;
        this.view16 = view16;
        this.view18 = view18;
    }

    @NonNull
    public static ActivityUploadManyStepsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadManyStepsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadManyStepsDetailBinding>inflateInternal(inflater, R.layout.activity_upload_many_steps_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadManyStepsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadManyStepsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadManyStepsDetailBinding>inflateInternal(inflater, R.layout.activity_upload_many_steps_detail, null, false, component);
    }

    public static ActivityUploadManyStepsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadManyStepsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUploadManyStepsDetailBinding)bind(component, view, R.layout.activity_upload_many_steps_detail);
    }
}
