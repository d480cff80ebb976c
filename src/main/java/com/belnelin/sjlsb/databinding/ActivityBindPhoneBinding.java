/*
 * Abstract binding base for a phone entry form: final references to the phone and code EditTexts,
 * a clear ImageView, a send-code text view, a submit button and a TitleView, plus a bindable
 * BindPhoneViewModel. Unlike the other bindings here it declares a variable, and the subclass
 * supplies setViewModel to accept it.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickButton;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.bind.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TitleView titleView;

    @Bindable
    public BindPhoneViewModel mViewModel;
    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final NoDoubleClickTextView sendCodeText;
    /**
     * Views arrive already cast, assigned once each, in argument order rather than field order.
     */
    public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, NoDoubleClickTextView sendCodeText, NoDoubleClickButton submitButton, EditText phoneEdit, EditText codeEdit, ImageView clearImage, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendCodeText = sendCodeText;
        this.submitButton = submitButton;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.clearImage = clearImage;
        this.titleView = titleView;
    }
    /**
     * The parameter is nullable, so callers may pass null to clear the bound model.
     */
    public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);
}
