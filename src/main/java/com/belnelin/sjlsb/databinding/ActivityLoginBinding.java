/*
 * Exposes the named views of the login layout to callers and declares setViewModel for a
 * LoginViewModel, whose handling is left to the subclass. The constructor accepts eight views but
 * keeps seven; the layoutCode argument is stored in no field.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {


    @NonNull
    public final NoDoubleClickTextView loginButton;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final LinearLayout layoutTop;


    @NonNull
    public final NoDoubleClickLinearLayout layoutAccount;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoDoubleClickTextView loginButton
        , ImageView imageLeft
        , ImageView imageRight
        , LinearLayout layoutTop
        , LinearLayout layoutCode
        , NoDoubleClickLinearLayout layoutAccount
        , TextView textFirst
        , TextView textSecond
    ) {
        // _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observer slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutTop = layoutTop;
        this.layoutAccount = layoutAccount;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
    /**
     * setVariable in the subclass forwards id 45 to this method.
     */
    public abstract void setViewModel(@Nullable com.belnelin.sjlsb.login.LoginViewModel viewModel);

}
