/*
 * Concrete binding for the invite-added layout. Its constructor has mapBindings place the root and
 * two id-tagged views into a slot array, fills the base class's image fields from that array, and
 * marks itself dirty. The layout has no bound variables or observable fields, so a rebind only
 * clears mDirtyFlags; the flags exist to answer hasPendingBindings and to follow the library's
 * rebind cycle.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogInviteAddedBindingImpl extends DialogInviteAddedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296913, 1);
        sViewsWithIds.put(2131296941, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogInviteAddedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above. The view with id 2131296913 lands in slot
        // 1 and becomes firstImage, and the one in slot 2 becomes secondImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogInviteAddedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to a single dirty bit under the lock, then asks the library to schedule
                // executeBindings.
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
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 1. It is nonzero
     * either way, so hasPendingBindings reports true until executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
