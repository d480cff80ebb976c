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

public abstract class ItemTotalRewardNoDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView inviteNumText;

    @NonNull
    public final android.widget.TextView backButton;

    @Bindable
    protected com.belnelin.sjlsb.entity.InviteRecomEntity mEntity;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ItemTotalRewardNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView inviteNumText
        , android.widget.TextView backButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteNumText = inviteNumText;
        this.backButton = backButton;
    }

    public abstract void setEntity(@Nullable com.belnelin.sjlsb.entity.InviteRecomEntity entity);

    @Nullable
    public com.belnelin.sjlsb.entity.InviteRecomEntity getEntity() {
        return mEntity;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemTotalRewardNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalRewardNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalRewardNoDataBinding>inflateInternal(inflater, R.layout.item_total_reward_no_data, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTotalRewardNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalRewardNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalRewardNoDataBinding>inflateInternal(inflater, R.layout.item_total_reward_no_data, null, false, component);
    }

    public static ItemTotalRewardNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTotalRewardNoDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTotalRewardNoDataBinding)bind(component, view, R.layout.item_total_reward_no_data);
    }
}
