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

public abstract class ItemViewErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivErr;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView tvErr;

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected ItemViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivErr
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView tvErr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivErr = ivErr;
        this.rootLayout = rootLayout;
        this.tvErr = tvErr;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    @NonNull
    public static ItemViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewErrorBinding>inflateInternal(inflater, R.layout.item_view_error, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemViewErrorBinding>inflateInternal(inflater, R.layout.item_view_error, null, false, component);
    }

    public static ItemViewErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewErrorBinding)bind(component, view, R.layout.item_view_error);
    }
}
