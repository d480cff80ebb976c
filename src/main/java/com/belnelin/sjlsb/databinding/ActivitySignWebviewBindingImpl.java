/*
 * Builds the sign web-view screen's binding: a static block fills the id map, mapBindings gathers
 * eleven views, the constructor hands them to the base class in its parameter order, and
 * invalidateAll schedules a pass. No variable or observed field exists, so executeBindings only
 * zeroes mDirtyFlags, after which hasPendingBindings returns false.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

public class ActivitySignWebviewBindingImpl extends ActivitySignWebviewBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With sIncludes null, mapBindings is given no included layouts to resolve.
        sIncludes = null;

        // layout view ids and their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views are found by id into slots 1 to 10; slot 0 is the root RelativeLayout, reached
        // by its tag.
        sViewsWithIds.put(2131299030, 1);
        sViewsWithIds.put(2131298050, 2);
        sViewsWithIds.put(2131299130, 3);
        sViewsWithIds.put(2131298046, 4);
        sViewsWithIds.put(2131297805, 5);
        sViewsWithIds.put(2131298726, 6);
        sViewsWithIds.put(2131298633, 7);
        sViewsWithIds.put(2131298815, 8);
        sViewsWithIds.put(2131297712, 9);
        sViewsWithIds.put(2131298819, 10);
    }

    public ActivitySignWebviewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySignWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // the web view is slot 3 but the last argument, so the two orders must be edited together.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.belnelin.common_dear.widget.TitleView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // rootLayout is slot 0; its tag is cleared before setRootTag attaches this binding to the
        // root.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
    // dirty flag: 0x1L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
