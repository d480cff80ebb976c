/*
 * Declares a data-binding base class with one bindable String, mText, and forwards its constructor
 * arguments unchanged to ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskBountyGameBinding extends ViewDataBinding {
    public ItemTaskBountyGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    public String mText;
}
