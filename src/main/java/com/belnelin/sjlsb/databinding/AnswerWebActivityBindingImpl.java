/*
 * Concrete binding for the answer web screen. A 4-slot array from mapBindings supplies the three
 * child views to the parent, and slot 0 is kept here as rootLayout. The rebind cycle only sets and
 * clears one dirty flag.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnswerWebActivityBindingImpl extends AnswerWebActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three child views are found by id, in slots 1 to 3. Slot 0 is the tagged layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299078, 1);
        sViewsWithIds.put(2131298050, 2);
        sViewsWithIds.put(2131299116, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AnswerWebActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AnswerWebActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's parameter order (progress bar, title view, web view),
        // which here is slots 2, 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.belnelin.common_dear.widget.TitleView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // The slot 0 layout has its binding tag cleared after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a pending pass, and requestRebind defers it.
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
        // Every variable id reports success, though nothing is stored.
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
            // No views depend on data, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
