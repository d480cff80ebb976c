package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ItemTotalDiscipleSearchBinding extends ViewDataBinding {
    @NonNull
    public final com.belnelin.sjlsb.widget.SearchInviteView searchView;

    protected ItemTotalDiscipleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnelin.sjlsb.widget.SearchInviteView searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
    }

    @NonNull
    public static ItemTotalDiscipleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalDiscipleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalDiscipleSearchBinding>inflateInternal(inflater, R.layout.item_total_disciple_search, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTotalDiscipleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalDiscipleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalDiscipleSearchBinding>inflateInternal(inflater, R.layout.item_total_disciple_search, null, false, component);
    }

    public static ItemTotalDiscipleSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTotalDiscipleSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTotalDiscipleSearchBinding)bind(component, view, R.layout.item_total_disciple_search);
    }
}
