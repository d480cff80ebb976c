/*
 * Binds the immersive web view layout through a 7-slot array. viewIdMap covers slots 3 to 6, and
 * slots 0 to 2 are found by layout tag. The constructor casts the slots into the superclass,
 * clears the tags on the top layout and the root, and binds slot 2 as an included line layout when
 * it exists. It then marks itself dirty, and executeBindings clears the mark, since no variables
 * are bound.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityImmersiveWebviewBindingImpl extends ActivityImmersiveWebviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 3 to 6 come from view ids; slots 0 to 2 come from layout tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // view id -> index in the mapped bindings array
        viewIdMap.put(2131299130, 3);
        viewIdMap.put(2131297853, 4);
        viewIdMap.put(2131299030, 5);
        viewIdMap.put(2131298050, 6);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityImmersiveWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, covering indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public ActivityImmersiveWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 fills topLayout and slot 4 fills bottomLayout; slot 3, the WebView, is passed
        // last.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[6]
                , (com.belnelin.common_dear.widget.TitleView) bindings[5]
                , (android.webkit.WebView) bindings[3]
        );
        this.topLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 is null when the included line layout isn't in the tree, so bind is called only
        // when the view exists.
        if (bindings[2] != null) {
            com.belnelin.sjlsb.databinding.IncludeLineBinding.bind((android.view.View) bindings[2]);
        }
        setRootTag(root);
        // Leaves the binding dirty with 0x1, so hasPendingBindings is true until executeBindings
        // runs.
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

    /**
     * With 0 local fields registered, no observed change can mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask ends the pending state; no view properties are set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
