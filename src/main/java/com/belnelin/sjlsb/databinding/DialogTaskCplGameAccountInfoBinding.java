/*
 * Declares a data-binding base whose public @Bindable fields hold a game account, a password and
 * confirm and cancel listeners, all set directly by callers. The constructor forwards only the
 * component, root and local field count to ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTaskCplGameAccountInfoBinding extends ViewDataBinding {
    @Bindable
    public String gameAccount;
    @Bindable
    public String gamePassword;
    @Bindable
    public View.OnClickListener confirmClickListener;
    @Bindable
    public View.OnClickListener cancelClickListener;

    public DialogTaskCplGameAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
