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

public abstract class ItemTotalRewardHeadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView incomeAllText;

    @NonNull
    public final android.widget.TextView incomeTodayText;

    @NonNull
    public final android.widget.TextView incomeWaitText;

    @Bindable
    protected com.belnelin.sjlsb.entity.InviteRecomEntity mEntity;

    protected ItemTotalRewardHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView incomeAllText
        , android.widget.TextView incomeTodayText
        , android.widget.TextView incomeWaitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeAllText = incomeAllText;
        this.incomeTodayText = incomeTodayText;
        this.incomeWaitText = incomeWaitText;
    }

    public abstract void setEntity(@Nullable com.belnelin.sjlsb.entity.InviteRecomEntity entity);

    @Nullable
    public com.belnelin.sjlsb.entity.InviteRecomEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemTotalRewardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalRewardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalRewardHeadBinding>inflateInternal(inflater, R.layout.item_total_reward_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTotalRewardHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalRewardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalRewardHeadBinding>inflateInternal(inflater, R.layout.item_total_reward_head, null, false, component);
    }

    public static ItemTotalRewardHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTotalRewardHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTotalRewardHeadBinding)bind(component, view, R.layout.item_total_reward_head);
    }
}
