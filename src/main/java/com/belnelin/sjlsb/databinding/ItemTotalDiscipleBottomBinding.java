/*
 * Abstract data-binding base with no view fields; its constructor only forwards the component,
 * root and local field count to ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTotalDiscipleBottomBinding extends ViewDataBinding {

    public ItemTotalDiscipleBottomBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
