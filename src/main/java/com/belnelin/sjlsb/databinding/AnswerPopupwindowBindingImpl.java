/*
 * Concrete binding for the popup. mapBindings fills 9 slots: the three text views and an inner
 * layout are matched by id, the tagged left and right layouts go to the parent, and slot 0 is kept
 * here as rootLayout. Two inclusions of the same line layout are bound only when present.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnswerPopupwindowBindingImpl extends AnswerPopupwindowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 come from these ids, and slots 0 to 4 are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298667, 5);
        sViewsWithIds.put(2131298634, 6);
        sViewsWithIds.put(2131297895, 7);
        sViewsWithIds.put(2131298607, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AnswerPopupwindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AnswerPopupwindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as leftLayout and slot 1 as rightLayout, so swapping these casts would
        // swap which side callers reach. The text views map from slots 8, 6 and 5 to tvLeft,
        // tvRight and tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view has its binding tag reset to null after mapping.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 3 and 4 hold two separate inclusions of IncludeLineMlMr15dpBinding. Each is bound
        // on its own, a missing one is skipped, and neither result is kept.
        if (bindings[3] != null) {
            com.belnelin.sjlsb.databinding.IncludeLineMlMr15dpBinding.bind((android.view.View) bindings[3]);
        }
        if (bindings[4] != null) {
            com.belnelin.sjlsb.databinding.IncludeLineMlMr15dpBinding.bind((android.view.View) bindings[4]);
        }

        setRootTag(root);
        // Called last so the first pass is requested only after every slot is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and requestRebind schedules the pass.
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
        // Any id reports success, although nothing is stored.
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
            // With no views to update, a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
