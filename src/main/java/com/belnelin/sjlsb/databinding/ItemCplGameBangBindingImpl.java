/*
 * Concrete binding for the item_cpl_game_bang layout. It maps nine views by id plus the root into
 * the ten fields of its base class. It has no variables or expressions, so a bind pass only clears
 * the dirty flag. setVariable returns true for any id without storing anything.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;

public class ItemCplGameBangBindingImpl extends ItemCplGameBangBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills, with slot 0
        // left for the root layout. The slot numbers decide which constructor cast receives which
        // view, so a new view needs a new id entry, a new slot and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297848, 1);
        sViewsWithIds.put(2131298753, 2);
        sViewsWithIds.put(2131296803, 3);
        sViewsWithIds.put(2131296798, 4);
        sViewsWithIds.put(2131298891, 5);
        sViewsWithIds.put(2131298763, 6);
        sViewsWithIds.put(2131296816, 7);
        sViewsWithIds.put(2131298792, 8);
        sViewsWithIds.put(2131298207, 9);
    }

    public ItemCplGameBangBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the array size: the nine id slots plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemCplGameBangBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots reach base fields by position: slot 4 becomes bgImage, slot 1 divider, slot 0
        // rootLayout. A slot holding a view of another class fails its cast with
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (RoundedImageView) bindings[3], (ImageView) bindings[7], (View) bindings[1], (CustomRecyclerView) bindings[9], (DinTextView) bindings[2], (DinTextView) bindings[6], (DinTextView) bindings[8], (TextView) bindings[5], (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
