/*
 * Maps a layout with a NestedScrollView root and 14 child views into the fields of
 * FragmentNewGuideBinding, with no bound variables or expressions. Views alternate by slot: odd
 * slots 1 to 13 are DinTextViews and even slots 2 to 14 are ImageViews, while the constructor
 * passes all seven images first and then all seven texts. The dirty flag works as in the other
 * bindings: invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.DinTextView;

public class FragmentNewGuideBindingImpl extends FragmentNewGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entries are listed in slot order, so they alternate between slots later cast to
        // DinTextView (odd) and to ImageView (even).
        sViewsWithIds.put(2131298412, 1);
        sViewsWithIds.put(2131296749, 2);
        sViewsWithIds.put(2131298417, 3);
        sViewsWithIds.put(2131296750, 4);
        sViewsWithIds.put(2131298422, 5);
        sViewsWithIds.put(2131296751, 6);
        sViewsWithIds.put(2131298427, 7);
        sViewsWithIds.put(2131296752, 8);
        sViewsWithIds.put(2131298428, 9);
        sViewsWithIds.put(2131296753, 10);
        sViewsWithIds.put(2131298429, 11);
        sViewsWithIds.put(2131296754, 12);
        sViewsWithIds.put(2131298430, 13);
        sViewsWithIds.put(2131296755, 14);
    }

    @NonNull
    public final NestedScrollView mboundView0;

    public FragmentNewGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FragmentNewGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 2, not slot 1: images come first from slots 2, 4 up to 14,
        // then texts from slots 1, 3 up to 13; a slot passed at the wrong position fails its cast.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (DinTextView) bindings[1]
                , (DinTextView) bindings[3]
                , (DinTextView) bindings[5]
                , (DinTextView) bindings[7]
                , (DinTextView) bindings[9]
                , (DinTextView) bindings[11]
                , (DinTextView) bindings[13]
        );
        // The root is kept here because the superclass receives no field for it.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything; no variable field is declared.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
