/*
 * Concrete binding for the login error message layout. mapBindings fills a seven-slot array with
 * the root and six id-tagged views, and the constructor passes them to the base class in that
 * class's parameter order. There are no variables or observable fields: invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings only clears the flags.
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

public class DialogLoginErrorMsgBindingImpl extends DialogLoginErrorMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers decide which base field each view fills. For example, slot 4 holds the
        // only LinearLayout child and is passed as the second base argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296784, 1);
        sViewsWithIds.put(2131298652, 2);
        sViewsWithIds.put(2131298699, 3);
        sViewsWithIds.put(2131297821, 4);
        sViewsWithIds.put(2131298667, 5);
        sViewsWithIds.put(2131298737, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogLoginErrorMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogLoginErrorMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, which takes the slots as 1, 4, 2, 5, 3, 6.
        // Four TextView slots are involved, so swapping two of them would still pass the casts and
        // would show only as text appearing in the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the root is tagged, so the requested rebind sees a fully built binding.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate; clearing the flags under the lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
