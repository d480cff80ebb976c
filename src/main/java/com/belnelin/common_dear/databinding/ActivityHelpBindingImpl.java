/*
 * Concrete binding for the help screen. The static table gives each view id a slot in the array
 * that mapBindings fills, and the constructor casts those slots into the parent's fields. The
 * layout binds no variables or observable fields, so rebinding only sets and then clears a dirty
 * flag.
 */
package com.belnelin.common_dear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.widget.TitleView;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 3 to 7; the constructor reads slots 0, 1 and 2 by position as the root,
        // the content layout and an included view, so the array passed to mapBindings has 8
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_title, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.wv_data, 5);
        sViewsWithIds.put(R.id.ppv_data, 6);
        sViewsWithIds.put(R.id.ll_qq, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[6]
            , (ProgressBar) bindings[4]
            , (TitleView) bindings[3]
            , (WebView) bindings[5]
            );
        // Clearing the tags removes the markers data binding placed on these views to find them.
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included view is bound only when mapBindings found it, and the binding it returns is
        // not kept.
        if (bindings[2] != null) {
            IncludeLineBinding.bind((View) bindings[2]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound; hasPendingBindings reports true
                // until executeBindings resets the flag to 0.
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
        // Every variable id is reported as set, though nothing is stored.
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
