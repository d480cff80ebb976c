/*
 * Concrete binding for the unlock-video dialog. A static table assigns four child view ids to
 * slots 1 to 4, mapBindings fills a five-slot array from the inflated tree with the root in slot
 * 0, and the constructor passes the child slots to the base class while keeping the
 * LinearLayoutCompat root as mboundView0. With no variables, rebinding only clears mDirtyFlags,
 * which is guarded by this object's monitor and signals whether a rebind is pending.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogUnlockVideoBindingImpl extends DialogUnlockVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings[] indices read in the constructor. For
        // example, the id mapped to 4 becomes the FrameLayout argument.
        sViewsWithIds.put(2131296941, 1);
        sViewsWithIds.put(2131296506, 2);
        sViewsWithIds.put(2131298549, 3);
        sViewsWithIds.put(2131296352, 4);
    }
    /**
     * Root of the layout, taken from slot 0. mapBindings places the root there because it has no
     * entry in sViewsWithIds.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogUnlockVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogUnlockVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.belnelin.common_dear.widget.NoDoubleClickButton) bindings[2]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[1]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout's tag on the root, and setRootTag then tags the root with this binding
        // so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit suffices because nothing is bound to data. Setting it makes
                // hasPendingBindings true until executeBindings clears it.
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
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so executing only resets the pending flag to zero.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
