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

public abstract class ItemTotalDiscipleNoDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView backButton;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ItemTotalDiscipleNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemTotalDiscipleNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalDiscipleNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalDiscipleNoDataBinding>inflateInternal(inflater, R.layout.item_total_disciple_no_data, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTotalDiscipleNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTotalDiscipleNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTotalDiscipleNoDataBinding>inflateInternal(inflater, R.layout.item_total_disciple_no_data, null, false, component);
    }

    public static ItemTotalDiscipleNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTotalDiscipleNoDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTotalDiscipleNoDataBinding)bind(component, view, R.layout.item_total_disciple_no_data);
    }
}
