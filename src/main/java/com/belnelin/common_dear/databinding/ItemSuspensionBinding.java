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

public abstract class ItemSuspensionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPic;

    @Bindable
    protected com.belnelin.common_dear.bean.SuspensionItemEntity mEntity;

    @Bindable
    protected int mPosition;

    protected ItemSuspensionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }

    public abstract void setEntity(@Nullable com.belnelin.common_dear.bean.SuspensionItemEntity entity);

    @Nullable
    public com.belnelin.common_dear.bean.SuspensionItemEntity getEntity() {
        return mEntity;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemSuspensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuspensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSuspensionBinding>inflateInternal(inflater, R.layout.item_suspension, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSuspensionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuspensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSuspensionBinding>inflateInternal(inflater, R.layout.item_suspension, null, false, component);
    }

    public static ItemSuspensionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSuspensionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSuspensionBinding)bind(component, view, R.layout.item_suspension);
    }
}
