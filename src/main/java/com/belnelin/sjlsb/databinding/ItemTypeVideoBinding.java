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

public abstract class ItemTypeVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected int mType;

    @Bindable
    protected com.belnelin.common_dear.bean.VideoEntity mVideoEntity;

    protected ItemTypeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setType(int type);

    public int getType() {
        return mType;
    }

    public abstract void setVideoEntity(@Nullable com.belnelin.common_dear.bean.VideoEntity videoEntity);

    @Nullable
    public com.belnelin.common_dear.bean.VideoEntity getVideoEntity() {
        return mVideoEntity;
    }

    @NonNull
    public static ItemTypeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTypeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTypeVideoBinding>inflateInternal(inflater, R.layout.item_type_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTypeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTypeVideoBinding>inflateInternal(inflater, R.layout.item_type_video, null, false, component);
    }

    public static ItemTypeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTypeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTypeVideoBinding)bind(component, view, R.layout.item_type_video);
    }
}
