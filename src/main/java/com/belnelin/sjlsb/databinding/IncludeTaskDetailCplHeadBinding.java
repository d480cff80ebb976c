package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.TaskEntity;

public abstract class IncludeTaskDetailCplHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @Bindable
    protected TaskEntity taskEntity;

    protected IncludeTaskDetailCplHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setTaskEntity(@Nullable TaskEntity taskEntity);

    @Nullable
    public TaskEntity getTaskEntity() {
        return taskEntity;
    }

    @NonNull
    public static IncludeTaskDetailCplHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTaskDetailCplHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeTaskDetailCplHeadBinding>inflateInternal(inflater, R.layout.include_task_detail_cpl_head, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeTaskDetailCplHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTaskDetailCplHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeTaskDetailCplHeadBinding>inflateInternal(inflater, R.layout.include_task_detail_cpl_head, null, false, component);
    }

    public static IncludeTaskDetailCplHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTaskDetailCplHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeTaskDetailCplHeadBinding)bind(component, view, R.layout.include_task_detail_cpl_head);
    }
}
