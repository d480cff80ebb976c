package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;

public abstract class ItemListEmptyTwoBinding extends ViewDataBinding {
    protected ItemListEmptyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemListEmptyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListEmptyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListEmptyTwoBinding>inflateInternal(inflater, R.layout.item_list_empty_two, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListEmptyTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListEmptyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemListEmptyTwoBinding>inflateInternal(inflater, R.layout.item_list_empty_two, null, false, component);
    }

    public static ItemListEmptyTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListEmptyTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemListEmptyTwoBinding)bind(component, view, R.layout.item_list_empty_two);
    }
}
