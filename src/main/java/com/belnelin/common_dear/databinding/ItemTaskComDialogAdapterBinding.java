package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;

public abstract class ItemTaskComDialogAdapterBinding extends ViewDataBinding {
    protected ItemTaskComDialogAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTaskComDialogAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskComDialogAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskComDialogAdapterBinding>inflateInternal(inflater, R.layout.item_task_com_dialog_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskComDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskComDialogAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskComDialogAdapterBinding>inflateInternal(inflater, R.layout.item_task_com_dialog_adapter, null, false, component);
    }

    public static ItemTaskComDialogAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskComDialogAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaskComDialogAdapterBinding)bind(component, view, R.layout.item_task_com_dialog_adapter);
    }
}
