/*
 * Concrete binding for the web view screen. mapBindings fills an 8-slot array, and the constructor
 * casts the slots into the parent's parameters, binds one included layout and keeps slot 0 as
 * rootLayout2. With no variables, rebinding only sets and clears the dirty flag.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityZalreliaWebviewBindingImpl extends ActivityZalreliaWebviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views matched by id go to slots 3 to 7, while slots 0 to 2 are filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299030, 3);
        sViewsWithIds.put(2131298050, 4);
        sViewsWithIds.put(2131299130, 5);
        sViewsWithIds.put(2131298046, 6);
        sViewsWithIds.put(2131297853, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout2;

    public ActivityZalreliaWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers slot indexes 0 through 7 used in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityZalreliaWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the parent's rootLayout, and slot 0 is kept separately below as
        // rootLayout2. The two are distinct views, so code must pick the right field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.belnelin.common_dear.widget.TitleView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        // Both tagged layouts get their binding tag reset to null once mapped.
        this.rootLayout.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // The IncludeLineBinding layout in slot 2 is bound only when present. Its binding object
        // is not kept, so no field refers to it.
        if (bindings[2] != null) {
            com.belnelin.sjlsb.databinding.IncludeLineBinding.bind((android.view.View) bindings[2]);
        }
        setRootTag(root);
        // Runs after every slot is assigned, so the first requested pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 marks one pending pass, and requestRebind defers that pass.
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
        // Any variable id reports success although nothing is stored.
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
            // Resetting the flag is all a pass does, and hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
