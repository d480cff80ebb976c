/*
 * Concrete holder for the reissue layout. It maps the inflated hierarchy into an array, passes the
 * two views to the abstract parent and keeps one dirty flag that only records whether a rebind is
 * pending. No variables are bound, so executeBindings just clears that flag.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.sjlsb.R;

public class ItemReissueTicketBindingImpl extends ItemReissueTicketBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registering reissue_text under index 1 is what lets mapBindings place it in the array
        // slot the constructor later reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reissue_text, 1);
    }
    public long mDirtyFlags = -1L;

    public ItemReissueTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is read as the root layout and index 1 as reissue_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemReissueTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[1]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0]
            );
        // Clearing the tag on the root layout removes the marker mapBindings used to find it.
        this.reissueLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
