/*
 * Binds a two-slot array from mapBindings. Slot 1, found by id, becomes the superclass titleView,
 * and slot 0 is kept as rootLinearLayout. No data is bound: invalidateAll, hasPendingBindings and
 * executeBindings only set and clear bit 0x1.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

/**
 * <p>The Binding implementation for {@link ActivityWallBinding}. </p>
 */
public class ActivityWallBindingImpl extends ActivityWallBinding {
    
    //////////////////////////////
    // region Variables for Main Layout
    //////////////////////////////

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * The single id entry is for slot 1. Slot 0 is not located by id, and the constructor clears
     * its tag.
     */
    @Nullable public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131299030, 1);
    
    }

    public long mDirtyFlags = -1L;

    // endregion

    // region Members for Main Layout
    
    @NonNull public final LinearLayout rootLinearLayout;
    
    // endregion
    

    //////////////////////////////
    // region Constructor(s) for Main Layout
    //////////////////////////////
    
    public ActivityWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexes));
    }
    
    public ActivityWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleView) bindings[1]
            );
        this.rootLinearLayout = (LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and requests a rebind.
        invalidateAll();
    }

    // endregion

    //////////////////////////////
    // region Overrides for Main Layout
    //////////////////////////////

    @Override
    public void executeBindings() {
        // Updates no view. It only zeroes the flags under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // endregion
}
