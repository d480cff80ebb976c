/*
 * Abstract binding base with no view fields; its constructor only forwards the component, root
 * view and field count to ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AcitvityWefareBinding extends ViewDataBinding {
    public AcitvityWefareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
