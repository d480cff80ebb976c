package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ItemCashCowDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomLine;

    @NonNull
    public final android.widget.ImageView checkIcon;

    @NonNull
    public final android.widget.TextView descText;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.view.View topLine;

    protected ItemCashCowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomLine
        , android.widget.ImageView checkIcon
        , android.widget.TextView descText
        , android.widget.TextView statusText
        , android.view.View topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.checkIcon = checkIcon;
        this.descText = descText;
        this.statusText = statusText;
        this.topLine = topLine;
    }

    @NonNull
    public static ItemCashCowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashCowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCashCowDialogBinding>inflateInternal(inflater, R.layout.item_cash_cow_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCashCowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashCowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCashCowDialogBinding>inflateInternal(inflater, R.layout.item_cash_cow_dialog, null, false, component);
    }

    public static ItemCashCowDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCashCowDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCashCowDialogBinding)bind(component, view, R.layout.item_cash_cow_dialog);
    }
}
