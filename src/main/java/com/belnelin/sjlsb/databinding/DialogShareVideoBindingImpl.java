/*
 * Implements data binding for the share-video layout. The constructor resolves the layout's views
 * into an array, passes three of them to the base class and marks the binding dirty. The layout
 * has no variables and no observed fields, so executeBindings only clears the dirty flag, which is
 * read and written while holding this binding's lock.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickButton;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.R;

public class DialogShareVideoBindingImpl extends DialogShareVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 holds the root, so the three
        // IDs take slots 1 to 3 and mapBindings is asked for 4 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.second_layout, 1);
        viewIdMap.put(R.id.first_layout, 2);
        viewIdMap.put(R.id.share_button, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public DialogShareVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public DialogShareVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, in line with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (NoDoubleClickButton) bindings[3]
            , (NoDoubleClickLinearLayout) bindings[2]
            , (NoDoubleClickLinearLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll narrows that to 0x1
        // and requests a rebind, so a later executeBindings resets the flag to 0.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
