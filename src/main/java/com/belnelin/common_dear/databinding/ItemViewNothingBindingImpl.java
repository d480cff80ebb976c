/*
 * Binds the empty-result layout, which has no variables or expressions. It only resolves its three
 * views, clears the root's tag and keeps one refresh bit in dirtyFlags. That bit makes
 * hasPendingBindings report true until a binding pass clears it.
 */
package com.belnelin.common_dear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;

public class ItemViewNothingBindingImpl extends ItemViewNothingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;

    static {
        // No nested binding layouts are included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and text ids take slots 1 and 2, leaving slot 0 for the root LinearLayout.
        sViewsWithIds.put(R.id.iv_nothing, 1);
        sViewsWithIds.put(R.id.tv_nothing, 2);
    }

    public ItemViewNothingBindingImpl(@Nullable DataBindingComponent root, @NonNull View contentView) {
        // Asks for 3 slots: the root plus the two mapped views.
        this(root, contentView, mapBindings(root, contentView, 3, sIncludes, sViewsWithIds));
    }

    public ItemViewNothingBindingImpl(DataBindingComponent root, View contentView, Object[] bindings) {
        // Slot 0 becomes container and slot 2 becomes the text view stored as textView in the
        // superclass.
        super(root, contentView, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the binding tag on the root once it has been resolved.
        this.container.setTag(null);


        setRootTag(contentView);
        // Sets the single refresh bit, which keeps the binding pending until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // True from construction or invalidateAll until the next binding pass.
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
