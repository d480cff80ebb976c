package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;

public abstract class DialogCommomSimpleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTop;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvCenter;

    @NonNull
    public final android.widget.TextView tvOk;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected DialogCommomSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTop
        , android.widget.TextView tvCancel
        , android.widget.TextView tvCenter
        , android.widget.TextView tvOk
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.tvCancel = tvCancel;
        this.tvCenter = tvCenter;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCommomSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommomSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCommomSimpleBinding>inflateInternal(inflater, R.layout.dialog_commom_simple, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommomSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommomSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCommomSimpleBinding>inflateInternal(inflater, R.layout.dialog_commom_simple, null, false, component);
    }

    public static DialogCommomSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommomSimpleBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommomSimpleBinding)bind(component, view, R.layout.dialog_commom_simple);
    }
}
