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

public abstract class ItemCashChoiseBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View choiseLayout;

    @NonNull
    public final android.view.View clickView;

    @NonNull
    public final android.widget.TextView limitText;

    @NonNull
    public final android.widget.TextView moneyText;

    @NonNull
    public final android.widget.TextView rewardText;

    @NonNull
    public final android.view.View unlimitedTag;

    @Bindable
    protected com.belnelin.sjlsb.cash.entity.CashChoiseEntity mItem;

    protected ItemCashChoiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View choiseLayout
        , android.view.View clickView
        , android.widget.TextView limitText
        , android.widget.TextView moneyText
        , android.widget.TextView rewardText
        , android.view.View unlimitedTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiseLayout = choiseLayout;
        this.clickView = clickView;
        this.limitText = limitText;
        this.moneyText = moneyText;
        this.rewardText = rewardText;
        this.unlimitedTag = unlimitedTag;
    }

    public abstract void setItem(@Nullable com.belnelin.sjlsb.cash.entity.CashChoiseEntity item);

    @Nullable
    public com.belnelin.sjlsb.cash.entity.CashChoiseEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCashChoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashChoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCashChoiseBinding>inflateInternal(inflater, R.layout.item_cash_choise, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCashChoiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashChoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCashChoiseBinding>inflateInternal(inflater, R.layout.item_cash_choise, null, false, component);
    }

    public static ItemCashChoiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCashChoiseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCashChoiseBinding)bind(component, view, R.layout.item_cash_choise);
    }
}
