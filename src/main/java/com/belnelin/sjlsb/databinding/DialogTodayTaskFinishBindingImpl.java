/*
 * Concrete binding for the today-task finish dialog. A static table maps five child view ids to
 * slots 1 to 5 of a bindings array, mapBindings fills that array from the inflated tree, and the
 * constructor hands the slots to the base class. No variables or observed fields are declared, so
 * rebinding does nothing but clear the dirty flag. mDirtyFlags, guarded by this object's monitor,
 * is the only state, and it tells the framework whether a rebind is pending.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogTodayTaskFinishBindingImpl extends DialogTodayTaskFinishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, which is why the array requested from mapBindings has
        // six elements: the root plus these five ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298880, 1);
        sViewsWithIds.put(2131298793, 2);
        sViewsWithIds.put(2131298993, 3);
        sViewsWithIds.put(2131298737, 4);
        sViewsWithIds.put(2131296784, 5);
    }

    public DialogTodayTaskFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogTodayTaskFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the slot assigned in sViewsWithIds. For example, the id mapped to 5
        // ends up in bindings[5] and is passed as the ImageView argument, and the root in
        // bindings[0] becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag the layout put on the root, then tags the root with this binding so the
        // library can later recover the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no variables. Setting it makes
                // hasPendingBindings report true until executeBindings runs.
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
            // Reports success for every variable id without storing anything.
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on bound data, so executing just clears the pending flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
