/*
 * Binds the search bar layout. It has no variables, so binding only resolves the EditText, the
 * delete icon, the cancel text and the root LinearLayout, which is kept here as container. One
 * refresh bit in dirtyFlags keeps the binding pending from construction until executeBindings
 * clears it.
 */
package com.belnelin.common_dear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class LayoutSearchBindingImpl extends LayoutSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout container;

    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The keyword input, delete icon and cancel text take slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.et_keyword, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    public LayoutSearchBindingImpl(@Nullable DataBindingComponent root, @NonNull View contentView) {
        // Asks for 4 slots to hold the root and the three mapped views.
        this(root, contentView, mapBindings(root, contentView, 4, sIncludes, sViewsWithIds));
    }

    public LayoutSearchBindingImpl(DataBindingComponent root, View contentView, Object[] bindings) {
        // Slots 1, 2 and 3 are cast to the superclass's EditText, image and text widget types in
        // that order.
        super(root, contentView, 0
            , (EditText) bindings[1]
            , (NoDoubleClickImageView) bindings[2]
            , (NoDoubleClickTextView) bindings[3]
            );
        // initialize components
        this.container = ((LinearLayout) bindings[0]);
        // Removes the binding tag from the root once it has been stored in container.
        this.container.setTag(null);


        setRootTag(contentView);
        // Sets the refresh bit so the binding counts as pending until its first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only while the refresh bit set by invalidateAll is still set.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
