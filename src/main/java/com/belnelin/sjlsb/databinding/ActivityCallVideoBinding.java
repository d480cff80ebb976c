/*
 * Base binding for a layout with no bindable variables or named views; its constructor only passes
 * its arguments on to ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCallVideoBinding extends ViewDataBinding {

    public ActivityCallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
