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

public abstract class ItemCashCowRecordBinding extends ViewDataBinding {
    @Bindable
    protected com.belnelin.common_dear.bean.CashBannerEntity mCashBanner;

    @Bindable
    protected java.lang.Integer mType;

    protected ItemCashCowRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCashBanner(@Nullable com.belnelin.common_dear.bean.CashBannerEntity cashBanner);

    @Nullable
    public com.belnelin.common_dear.bean.CashBannerEntity getCashBanner() {
        return mCashBanner;
    }

    public abstract void setType(@Nullable java.lang.Integer type);

    @Nullable
    public java.lang.Integer getType() {
        return mType;
    }

    @NonNull
    public static ItemCashCowRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashCowRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCashCowRecordBinding>inflateInternal(inflater, R.layout.item_cash_cow_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCashCowRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashCowRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCashCowRecordBinding>inflateInternal(inflater, R.layout.item_cash_cow_record, null, false, component);
    }

    public static ItemCashCowRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCashCowRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCashCowRecordBinding)bind(component, view, R.layout.item_cash_cow_record);
    }
}
