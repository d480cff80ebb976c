/*
 * Declares the two bindable variables of a cash record row, a CashRecordEntity and an Integer
 * type, with abstract setters. The implementing class defines these setters to mark the value
 * dirty and schedule a rebind.
 */
package com.belnelin.sjlsb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCashRecordBinding extends ViewDataBinding {
    // variables
    @Bindable
    public com.belnelin.sjlsb.cash.entity.CashRecordEntity mCashRecord;
    @Bindable
    public java.lang.Integer mType;
    // methods
    public abstract void setCashRecord(@Nullable com.belnelin.sjlsb.cash.entity.CashRecordEntity CashRecord);
    public abstract void setType(@Nullable java.lang.Integer Type);
    // getters
    @Nullable
    public java.lang.Integer getType() { return mType; }
    // Binding Constructor
    public ItemCashRecordBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
