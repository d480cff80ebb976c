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
    public final android.widget.LinearLayout linearLayout3;

    @NonNull
    public final android.widget.LinearLayout linearLayout11;

    @NonNull
    public final android.widget.LinearLayout linearLayout12;

    @NonNull
    public final android.widget.LinearLayout bottomContainer;

    @NonNull
    public final android.widget.TextView messageText;

    protected DialogInviteShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout3
        , android.widget.LinearLayout linearLayout11
        , android.widget.LinearLayout linearLayout12
        , android.widget.LinearLayout bottomContainer
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout3 = linearLayout3;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.bottomContainer = bottomContainer;
        this.messageText = messageText;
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
