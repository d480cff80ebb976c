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

public abstract class ItemCashChoiseTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView descText;

    @NonNull
    public final android.widget.TextView moneyText;

    @NonNull
    public final android.widget.TextView rewardText;

    @NonNull
    public final android.widget.TextView tagText;

    @Bindable
    protected com.belnelin.sjlsb.cash.entity.CashChoiseEntity mItem;

    protected ItemCashChoiseTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descText
        , android.widget.TextView moneyText
        , android.widget.TextView rewardText
        , android.widget.TextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.moneyText = moneyText;
        this.rewardText = rewardText;
        this.tagText = tagText;
    }

    public abstract void setItem(@Nullable com.belnelin.sjlsb.cash.entity.CashChoiseEntity item);

    @Nullable
    public com.belnelin.sjlsb.cash.entity.CashChoiseEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCashChoiseTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashChoiseTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCashChoiseTopBinding>inflateInternal(inflater, R.layout.item_cash_choise_top, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCashChoiseTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashChoiseTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCashChoiseTopBinding>inflateInternal(inflater, R.layout.item_cash_choise_top, null, false, component);
    }

    public static ItemCashChoiseTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCashChoiseTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCashChoiseTopBinding)bind(component, view, R.layout.item_cash_choise_top);
    }
}
