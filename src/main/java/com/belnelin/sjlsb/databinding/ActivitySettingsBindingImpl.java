/*
 * Builds the settings screen's view holder from an inflated layout: mapBindings collects fourteen
 * views, the second constructor casts them into the base class's fields, and invalidateAll queues
 * one binding pass. The class reads no variables and registers no observed fields, so
 * executeBindings only clears the dirty flags and setVariable stores nothing.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids and their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen views are found by layout id and fill slots 1 to 13; slot 0, the root layout,
        // is the only view reached through its binding tag.
        sViewsWithIds.put(2131299030, 1);
        sViewsWithIds.put(2131297920, 2);
        sViewsWithIds.put(2131297918, 3);
        sViewsWithIds.put(2131298968, 4);
        sViewsWithIds.put(2131297865, 5);
        sViewsWithIds.put(2131297929, 6);
        sViewsWithIds.put(2131297705, 7);
        sViewsWithIds.put(2131297730, 8);
        sViewsWithIds.put(2131298527, 9);
        sViewsWithIds.put(2131297860, 10);
        sViewsWithIds.put(2131297819, 11);
        sViewsWithIds.put(2131297818, 12);
        sViewsWithIds.put(2131296352, 13);
    }

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order; for example, slot 7 goes to itemOne and
        // slot 11 goes to sectionLayout. The slot numbers here and in sViewsWithIds must therefore
        // change together.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[7]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[8]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[10]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[3]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[2]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.belnelin.common_dear.widget.TitleView) bindings[1]
            );
        // The root's binding tag is cleared once the view is captured; setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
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
            // Returns true for any id without storing the variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is bound, so a pass only clears the flags, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
