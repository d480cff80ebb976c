/*
 * Binds a layout made of a LinearLayout root with a single CustomRecyclerView inside it. The
 * constructor splits the mapped views between the superclass (slot 1) and rootLayout (slot 0), and
 * then marks the binding dirty. No variables or observables are involved, so a rebind only resets
 * the dirty flag to 0.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragZalreliaTaskRewardBindingImpl extends FragZalreliaTaskRewardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The key's view goes to slot 1, which the constructor casts to CustomRecyclerView; the
        // root is not listed here because it always takes slot 0.
        sViewsWithIds.put(2131298176, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragZalreliaTaskRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests two slots: the root and the one mapped child.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragZalreliaTaskRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapping, and setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 0x1L exists; writing it under the same lock that executeBindings uses
            // keeps the two from racing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The rebind has nothing to set, so it just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
