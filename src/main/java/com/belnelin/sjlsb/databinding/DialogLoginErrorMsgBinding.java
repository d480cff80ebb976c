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

public abstract class DialogLoginErrorMsgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeImage;

    @NonNull
    public final android.widget.LinearLayout clickableLinear;

    @NonNull
    public final android.widget.TextView tvId;

    @NonNull
    public final android.widget.TextView noDoubleClickTextView2;

    @NonNull
    public final android.widget.TextView tvMsg;

    @NonNull
    public final android.widget.TextView tvOk;

    protected DialogLoginErrorMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImage
        , android.widget.LinearLayout clickableLinear
        , android.widget.TextView tvId
        , android.widget.TextView noDoubleClickTextView2
        , android.widget.TextView tvMsg
        , android.widget.TextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.clickableLinear = clickableLinear;
        this.tvId = tvId;
        this.noDoubleClickTextView2 = noDoubleClickTextView2;
        this.tvMsg = tvMsg;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogLoginErrorMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginErrorMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginErrorMsgBinding>inflateInternal(inflater, R.layout.dialog_login_error_msg, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoginErrorMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginErrorMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLoginErrorMsgBinding>inflateInternal(inflater, R.layout.dialog_login_error_msg, null, false, component);
    }

    public static DialogLoginErrorMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginErrorMsgBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoginErrorMsgBinding)bind(component, view, R.layout.dialog_login_error_msg);
    }
}
