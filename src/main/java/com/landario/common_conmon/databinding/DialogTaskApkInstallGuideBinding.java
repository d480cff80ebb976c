package com.landario.common_conmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.common_conmon.R;

public abstract class DialogTaskApkInstallGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPic;

    @Bindable
    protected android.view.View.OnClickListener mIKnow;

    @Bindable
    protected android.view.View.OnClickListener mNoRemind;

    @Bindable
    protected android.text.SpannableString mContent;

    protected DialogTaskApkInstallGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }

    public abstract void setIKnow(@Nullable android.view.View.OnClickListener iKnow);

    @Nullable
    public android.view.View.OnClickListener getIKnow() {
        return mIKnow;
    }

    public abstract void setNoRemind(@Nullable android.view.View.OnClickListener noRemind);

    @Nullable
    public android.view.View.OnClickListener getNoRemind() {
        return mNoRemind;
    }

    public abstract void setContent(@Nullable android.text.SpannableString content);

    @Nullable
    public android.text.SpannableString getContent() {
        return mContent;
    }

    @NonNull
    public static DialogTaskApkInstallGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTaskApkInstallGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTaskApkInstallGuideBinding>inflateInternal(inflater, R.layout.dialog_task_apk_install_guide, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTaskApkInstallGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTaskApkInstallGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTaskApkInstallGuideBinding>inflateInternal(inflater, R.layout.dialog_task_apk_install_guide, null, false, component);
    }

    public static DialogTaskApkInstallGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTaskApkInstallGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTaskApkInstallGuideBinding)bind(component, view, R.layout.dialog_task_apk_install_guide);
    }
}
