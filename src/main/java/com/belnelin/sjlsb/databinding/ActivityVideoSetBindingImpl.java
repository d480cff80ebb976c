/*
 * Binds a seven-slot array from mapBindings to the fields of ActivityVideoSetBinding and keeps
 * slot 0 as rootLayout. The layout has no variables. invalidateAll, hasPendingBindings and
 * executeBindings set and clear one bit and update no view.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.TitleView;

/**
 * <p>The Binding implementation for {@link ActivityVideoSetBinding}. </p>
 */
public class ActivityVideoSetBindingImpl extends ActivityVideoSetBinding {
    
    //////////////////////////////
    // region Variables for Main Layout
    //////////////////////////////

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 1 to 6 are located by id. Slot 0 has no entry, and the constructor clears its tag.
     */
    @Nullable public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131296929, 1);
        viewIdIndexes.put(2131298914, 2);
        viewIdIndexes.put(2131296935, 3);
        viewIdIndexes.put(2131297043, 4);
        viewIdIndexes.put(2131296980, 5);
        viewIdIndexes.put(2131296981, 6);
    
    }

    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor replaces the value
     * with 0x1.
     */
    public long mDirtyFlags = -1L;

    // endregion

    // region Members for Main Layout
    
    @NonNull public final ConstraintLayout rootLayout;
    
    // endregion
    

    //////////////////////////////
    // region Constructor(s) for Main Layout
    //////////////////////////////
    
    public ActivityVideoSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndexes));
    }
    
    public ActivityVideoSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order to fit the superclass parameters: slot 3 becomes
        // callPhoneSwitch, slot 5 lockScreenSwitch, slot 6 volumeSwitch and slot 4
        // wallpaperVoiceSwitch.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (NoDoubleClickImageView) bindings[3]
            , (NoDoubleClickImageView) bindings[5]
            , (NoDoubleClickImageView) bindings[6]
            , (NoDoubleClickImageView) bindings[4]
            , (TitleView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a rebind, and the resulting executeBindings only clears that bit.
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
        // Returns true for every id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so no change is reported.
        return false;
    }

    // endregion
}
