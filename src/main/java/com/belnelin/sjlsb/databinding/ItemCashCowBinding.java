package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ItemCashCowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView checkIcon;

    @NonNull
    public final android.widget.TextView descText;

    @NonNull
    public final android.widget.TextView statusText;

    protected ItemCashCowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView checkIcon
        , android.widget.TextView descText
        , android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.descText = descText;
        this.statusText = statusText;
    }

    @NonNull
    public static ItemCashCowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashCowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCashCowBinding>inflateInternal(inflater, R.layout.item_cash_cow, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCashCowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashCowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCashCowBinding>inflateInternal(inflater, R.layout.item_cash_cow, null, false, component);
    }

    public static ItemCashCowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCashCowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCashCowBinding)bind(component, view, R.layout.item_cash_cow);
    }
}
