/*
 * Concrete data binding for a row of nine id-mapped views under a LinearLayout root. mapBindings
 * places the root in slot 0 and the nine views in slots 1 to 9. The constructor passes slots 1 to
 * 9 to the parent in its own parameter order, keeps slot 0 as rootLayout, and then marks the
 * binding dirty. Because onFieldChange reports no change and executeBindings sets no values, a
 * rebind only clears the dirty flag.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class ItemTotalDiscipleBindingImpl extends ItemTotalDiscipleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot that the constructor below reads by number, so the two must
        // be kept in step.
        sViewsWithIds.put(2131298960, 1);
        sViewsWithIds.put(2131298711, 2);
        sViewsWithIds.put(2131298691, 3);
        sViewsWithIds.put(2131298872, 4);
        sViewsWithIds.put(2131298900, 5);
        sViewsWithIds.put(2131298837, 6);
        sViewsWithIds.put(2131297749, 7);
        sViewsWithIds.put(2131298477, 8);
        sViewsWithIds.put(2131299051, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ItemTotalDiscipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemTotalDiscipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters take the slots in the order 7, 8, 3, 2, 6, 4, 5, 1, 9; slot 6 must be
        // a NoDoubleClickTextView and slot 9 is taken as a plain View.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (NoDoubleClickTextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[9]
            );
        // The root is kept in this class's own field rather than passed to the parent, and the
        // cast assumes a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true; executeBindings resets it to
                // zero.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
