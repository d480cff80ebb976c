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

public abstract class ItemTotalRewardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView validNumText;

    @NonNull
    public final android.widget.TextView sumText;

    @Bindable
    protected com.belnelin.sjlsb.prironex.totalreward.TotalRewardEntity mEntity;

    protected ItemTotalRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView timeText
        , android.widget.TextView validNumText
        , android.widget.TextView sumText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.validNumText = validNumText;
        this.sumText = sumText;
    }

    public abstract void setEntity(@Nullable com.belnelin.sjlsb.prironex.totalreward.TotalRewardEntity entity);

    @Nullable
    public com.belnelin.sjlsb.prironex.totalreward.TotalRewardEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemTotalRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalRewardBinding>inflateInternal(inflater, R.layout.item_total_reward, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTotalRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalRewardBinding>inflateInternal(inflater, R.layout.item_total_reward, null, false, component);
    }

    public static ItemTotalRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTotalRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTotalRewardBinding)bind(component, view, R.layout.item_total_reward);
    }
}
