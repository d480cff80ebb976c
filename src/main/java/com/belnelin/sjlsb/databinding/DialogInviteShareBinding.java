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

public abstract class DialogInviteShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout shareOneButton;

    @NonNull
    public final android.widget.LinearLayout shareTwoButton;

    @NonNull
    public final android.widget.LinearLayout shareThreeButton;

    @NonNull
    public final android.widget.LinearLayout shareFourButton;

    @NonNull
    public final android.widget.TextView closeButton;

    protected DialogInviteShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout shareOneButton
        , android.widget.LinearLayout shareTwoButton
        , android.widget.LinearLayout shareThreeButton
        , android.widget.LinearLayout shareFourButton
        , android.widget.TextView closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareOneButton = shareOneButton;
        this.shareTwoButton = shareTwoButton;
        this.shareThreeButton = shareThreeButton;
        this.shareFourButton = shareFourButton;
        this.closeButton = closeButton;
    }

    @NonNull
    public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInviteShareBinding>inflateInternal(inflater, R.layout.dialog_invite_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogInviteShareBinding>inflateInternal(inflater, R.layout.dialog_invite_share, null, false, component);
    }

    public static DialogInviteShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInviteShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogInviteShareBinding)bind(component, view, R.layout.dialog_invite_share);
    }
}
