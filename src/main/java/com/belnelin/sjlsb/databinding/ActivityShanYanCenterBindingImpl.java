/*
 * Creates the view holder for its screen from an inflated hierarchy: mapBindings gathers five
 * views, and the constructor casts four into the base fields and keeps the scrolling root as
 * mboundView0. invalidateAll then queues a binding pass that does nothing except clear
 * mDirtyFlags.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShanYanCenterBindingImpl extends ActivityShanYanCenterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids and their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // The four non-root views are looked up by id into slots 1 to 4; slot 0, the root, comes
        // from its binding tag.
        sViewsWithIds.put(2131298911, 1);
        sViewsWithIds.put(2131298604, 2);
        sViewsWithIds.put(2131297836, 3);
        sViewsWithIds.put(2131298667, 4);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityShanYanCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityShanYanCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root is a NestedScrollView stored here instead of in the base class; clearing its
        // tag and calling setRootTag links the root to this binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing, since no variable is read anywhere in
            // this class.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
