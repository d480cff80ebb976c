package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ActivityCashCowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContainer;

    @NonNull
    public final android.widget.ImageView coinAnimView;

    @NonNull
    public final android.widget.ImageView firstHongbaoIv;

    @NonNull
    public final android.widget.ImageView notice1Tv;

    @NonNull
    public final android.widget.ImageView noticeTv;

    @NonNull
    public final android.widget.ImageView treeAnimView;

    @NonNull
    public final android.widget.ImageView helpView;

    @NonNull
    public final android.widget.LinearLayout balanceView;

    @NonNull
    public final android.widget.FrameLayout claimCardView;

    @NonNull
    public final android.widget.LinearLayout favourableLl;

    @NonNull
    public final android.widget.LinearLayout noticeLayout;

    @NonNull
    public final android.widget.LinearLayout shakeButton;

    @NonNull
    public final android.widget.ProgressBar gradProgress;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;

    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView stepRecyclerView;

    @NonNull
    public final com.belnelin.common_dear.recyclerview.AutoPollRecyclerView pullListView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView claimButton;

    @NonNull
    public final android.widget.TextView tvWithdrawTip;

    @NonNull
    public final android.widget.TextView balanceTv;

    @NonNull
    public final android.widget.TextView shakeTv;

    @NonNull
    public final android.widget.TextView tvWithdrawalAmount;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final android.view.View statusBarView;

    @NonNull
    public final android.view.View clickableImage;

    /** The same view as claimButton: the bound class underlines it under this name. */
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.belnelin.sjlsb.model.CashCowModel mModel;

    protected ActivityCashCowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , android.widget.ImageView coinAnimView
        , android.widget.ImageView firstHongbaoIv
        , android.widget.ImageView notice1Tv
        , android.widget.ImageView noticeTv
        , android.widget.ImageView treeAnimView
        , android.widget.ImageView helpView
        , android.widget.LinearLayout balanceView
        , android.widget.FrameLayout claimCardView
        , android.widget.LinearLayout favourableLl
        , android.widget.LinearLayout noticeLayout
        , android.widget.LinearLayout shakeButton
        , android.widget.ProgressBar gradProgress
        , android.widget.RelativeLayout relativeLayout
        , android.widget.RelativeLayout relativeLayout2
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView stepRecyclerView
        , com.belnelin.common_dear.recyclerview.AutoPollRecyclerView pullListView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.belnelin.common_dear.widget.NoDoubleClickTextView claimButton
        , android.widget.TextView tvWithdrawTip
        , android.widget.TextView balanceTv
        , android.widget.TextView shakeTv
        , android.widget.TextView tvWithdrawalAmount
        , com.belnelin.common_dear.widget.TitleView titleBar
        , android.view.View statusBarView
        , android.view.View clickableImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.coinAnimView = coinAnimView;
        this.firstHongbaoIv = firstHongbaoIv;
        this.notice1Tv = notice1Tv;
        this.noticeTv = noticeTv;
        this.treeAnimView = treeAnimView;
        this.helpView = helpView;
        this.balanceView = balanceView;
        this.claimCardView = claimCardView;
        this.favourableLl = favourableLl;
        this.noticeLayout = noticeLayout;
        this.shakeButton = shakeButton;
        this.gradProgress = gradProgress;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.stepRecyclerView = stepRecyclerView;
        this.pullListView = pullListView;
        this.refreshLayout = refreshLayout;
        this.claimButton = claimButton;
        this.tvTitle = claimButton;
        this.tvWithdrawTip = tvWithdrawTip;
        this.balanceTv = balanceTv;
        this.shakeTv = shakeTv;
        this.tvWithdrawalAmount = tvWithdrawalAmount;
        this.titleBar = titleBar;
        this.statusBarView = statusBarView;
        this.clickableImage = clickableImage;
    }

    public abstract void setModel(@Nullable com.belnelin.sjlsb.model.CashCowModel model);

    @Nullable
    public com.belnelin.sjlsb.model.CashCowModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCashCowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashCowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCashCowBinding>inflateInternal(inflater, R.layout.activity_cash_cow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCashCowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashCowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCashCowBinding>inflateInternal(inflater, R.layout.activity_cash_cow, null, false, component);
    }

    public static ActivityCashCowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCashCowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCashCowBinding)bind(component, view, R.layout.activity_cash_cow);
    }
}
