package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ActivityUploadOneStepDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContainer;

    @NonNull
    public final LayoutTaskDetailStatusNotifyBinding statusCard;

    @NonNull
    public final IncludeTaskBikanBinding rewardInfo;

    @NonNull
    public final IncludeTaskBottomLayoutBinding bottomBar;

    @NonNull
    public final IncludeTaskDetailTopLayoutBinding header;

    @NonNull
    public final android.widget.ImageView bgLogo;

    @NonNull
    public final android.widget.ImageView guanzhuIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final android.widget.LinearLayout tabDoTaskLayout;

    @NonNull
    public final android.widget.LinearLayout guanzhuPanel;

    @NonNull
    public final android.widget.LinearLayout statusCardLayout;

    @NonNull
    public final android.widget.LinearLayout topLayout;

    @NonNull
    public final android.widget.LinearLayout tabStepLayout;

    @NonNull
    public final android.widget.LinearLayout mTabOpenPolicyLayout;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.widget.TextView hintText;

    @NonNull
    public final android.widget.TextView guanzhuProgress;

    @NonNull
    public final android.widget.TextView vipText;

    @NonNull
    public final android.widget.TextView textView22;

    @NonNull
    public final android.widget.TextView textView19;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.belnelin.sjlsb.widget.TaskUploadItemsView uploadView;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final android.view.View view14;

    @NonNull
    public final android.view.View view16;

    protected ActivityUploadOneStepDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , LayoutTaskDetailStatusNotifyBinding statusCard
        , IncludeTaskBikanBinding rewardInfo
        , IncludeTaskBottomLayoutBinding bottomBar
        , IncludeTaskDetailTopLayoutBinding header
        , android.widget.ImageView bgLogo
        , android.widget.ImageView guanzhuIcon
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.LinearLayout tabDoTaskLayout
        , android.widget.LinearLayout guanzhuPanel
        , android.widget.LinearLayout statusCardLayout
        , android.widget.LinearLayout topLayout
        , android.widget.LinearLayout tabStepLayout
        , android.widget.LinearLayout mTabOpenPolicyLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView hintText
        , android.widget.TextView guanzhuProgress
        , android.widget.TextView vipText
        , android.widget.TextView textView22
        , android.widget.TextView textView19
        , androidx.core.widget.NestedScrollView scrollView
        , com.belnelin.sjlsb.widget.TaskUploadItemsView uploadView
        , com.belnelin.common_dear.widget.TitleView titleBar
        , android.view.View view14
        , android.view.View view16
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.statusCard = statusCard;
        this.rewardInfo = rewardInfo;
        this.bottomBar = bottomBar;
        this.header = header;
        this.bgLogo = bgLogo;
        this.guanzhuIcon = guanzhuIcon;
        this.mainLayout = mainLayout;
        this.tabDoTaskLayout = tabDoTaskLayout;
        this.guanzhuPanel = guanzhuPanel;
        this.statusCardLayout = statusCardLayout;
        this.topLayout = topLayout;
        this.tabStepLayout = tabStepLayout;
        this.mTabOpenPolicyLayout = mTabOpenPolicyLayout;
        this.swipeRefresh = swipeRefresh;
        this.hintText = hintText;
        this.guanzhuProgress = guanzhuProgress;
        this.vipText = vipText;
        this.textView22 = textView22;
        this.textView19 = textView19;
        this.scrollView = scrollView;
        this.uploadView = uploadView;
        this.titleBar = titleBar;
        this.view14 = view14;
        this.view16 = view16;
    }

    @NonNull
    public static ActivityUploadOneStepDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadOneStepDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadOneStepDetailBinding>inflateInternal(inflater, R.layout.activity_upload_one_step_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadOneStepDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadOneStepDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUploadOneStepDetailBinding>inflateInternal(inflater, R.layout.activity_upload_one_step_detail, null, false, component);
    }

    public static ActivityUploadOneStepDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadOneStepDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUploadOneStepDetailBinding)bind(component, view, R.layout.activity_upload_one_step_detail);
    }
}
