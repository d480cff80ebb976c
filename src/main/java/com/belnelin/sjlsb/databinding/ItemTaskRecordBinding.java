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

public abstract class ItemTaskRecordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView rewardText;

    @NonNull
    public final android.widget.TextView tvStrong;

    @NonNull
    public final android.widget.TextView rewardDetail;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView stepLabel;

    @Bindable
    protected com.belnelin.sjlsb.mine.entity.TaskRecordEntity mEntity;

    protected ItemTaskRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView rewardText
        , android.widget.TextView tvStrong
        , android.widget.TextView rewardDetail
        , android.widget.TextView statusText
        , android.widget.TextView stepLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardText = rewardText;
        this.tvStrong = tvStrong;
        this.rewardDetail = rewardDetail;
        this.statusText = statusText;
        this.stepLabel = stepLabel;
    }

    public abstract void setEntity(@Nullable com.belnelin.sjlsb.mine.entity.TaskRecordEntity entity);

    @Nullable
    public com.belnelin.sjlsb.mine.entity.TaskRecordEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskRecordBinding>inflateInternal(inflater, R.layout.item_task_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskRecordBinding>inflateInternal(inflater, R.layout.item_task_record, null, false, component);
    }

    public static ItemTaskRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaskRecordBinding)bind(component, view, R.layout.item_task_record);
    }
}
