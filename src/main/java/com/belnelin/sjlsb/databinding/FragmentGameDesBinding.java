/*
 * Exposes the single RecyclerView of a layout that has no bound variables; the field is final and
 * set once from the view the subclass constructor maps out of the layout.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGameDesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentGameDesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
