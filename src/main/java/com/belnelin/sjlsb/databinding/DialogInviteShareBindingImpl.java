/*
 * Concrete binding for the invite-share layout. mapBindings places the root and five id-tagged
 * views into a six-slot array, and the constructor hands them to the base class in that class's
 * parameter order, then marks the binding dirty. There are no variables or observable fields, so
 * executeBindings has nothing to apply beyond clearing the dirty flags, and onFieldChange never
 * reports a change.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogInviteShareBindingImpl extends DialogInviteShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 follow the order of these puts, not the order of the base constructor's
        // parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297926, 1);
        sViewsWithIds.put(2131297741, 2);
        sViewsWithIds.put(2131297813, 3);
        sViewsWithIds.put(2131297839, 4);
        sViewsWithIds.put(2131298549, 5);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public DialogInviteShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogInviteShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the layouts from slots 2, 3 and 4 first and the slot-1 layout
        // fourth. For example, the view with id 2131297926 sits in slot 1 but is passed as the
        // fourth argument, so a change to either list means checking the other.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reads the flags under the same lock the writers use; any nonzero bit means a rebind is
        // still owed.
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
     * All bits are set until the constructor's invalidateAll reduces it to 1, so a new binding
     * always reports pending work until its first executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
