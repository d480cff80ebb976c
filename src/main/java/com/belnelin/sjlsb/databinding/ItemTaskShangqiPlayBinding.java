/*
 * Abstract data-binding holder for a layout with a click layout, a CustomRecyclerView and a root
 * layout. A concrete subclass supplies those three views through the constructor, which stores
 * them after forwarding the component, root and local field count to ViewDataBinding. The static
 * bind methods turn a view that is already inflated into an instance.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public abstract class ItemTaskShangqiPlayBinding extends ViewDataBinding {

    @NonNull
    public final NoDoubleClickLinearLayout clickLayout;
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final NoDoubleClickLinearLayout rootLayout;

    public ItemTaskShangqiPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoDoubleClickLinearLayout clickLayout, CustomRecyclerView recyclerView,
        NoDoubleClickLinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickLayout = clickLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    /**
     * Takes the default binding component from DataBindingUtil and delegates to the two-argument
     * bind.
     */
    public static ItemTaskShangqiPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The integer goes to ViewDataBinding.bind as the layout id, and the cast assumes the binding
     * returned for it is of this type.
     */
    @Deprecated
    public static ItemTaskShangqiPlayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaskShangqiPlayBinding)bind(component, view, 2131493250);
    }
}
