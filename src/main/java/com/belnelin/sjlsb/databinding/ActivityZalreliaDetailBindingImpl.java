/*
 * Binds the detail screen layout without any data variables. The one-argument constructor has
 * mapBindings walk the inflated tree into a 21-slot array. The second constructor passes typed
 * slots to the abstract parent, binds four included layouts and keeps two more views itself. The
 * dirty flag only records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yj.zbsdk.R;

public class ActivityZalreliaDetailBindingImpl extends ActivityZalreliaDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 through 20 of the bindings array. Slots 0 to 4 are not listed,
        // so mapBindings fills them from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296861, 5);
        sViewsWithIds.put(2131296859, 6);
        sViewsWithIds.put(2131296860, 7);
        sViewsWithIds.put(2131296848, 8);
        sViewsWithIds.put(2131298320, 9);
        sViewsWithIds.put(R.id.img_bg, 10);
        sViewsWithIds.put(2131299066, 11);
        sViewsWithIds.put(2131297748, 12);
        sViewsWithIds.put(2131296788, 13);
        sViewsWithIds.put(2131296352, 14);
        sViewsWithIds.put(2131299076, 15);
        sViewsWithIds.put(2131298369, 16);
        sViewsWithIds.put(2131299030, 17);
        sViewsWithIds.put(2131298218, 18);
        sViewsWithIds.put(2131296681, 19);
        sViewsWithIds.put(2131296797, 20);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityZalreliaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 must cover every slot index read below (0 through 20), or the casts in
        // the next constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityZalreliaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 8 hold included layouts: each is wrapped by its own bind method, or passed as
        // null when mapBindings found no view there. All other slots are cast directly, so a view
        // of another type throws ClassCastException at this point.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[13]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[20]
            , bindings[8] != null ? com.belnelin.sjlsb.databinding.IncludeTaskBottomLayoutBinding.bind((android.view.View) bindings[8]) : null
            , bindings[6] != null ? com.belnelin.sjlsb.databinding.IncludeTaskZalreliaCplInfoBinding.bind((android.view.View) bindings[6]) : null
            , bindings[7] != null ? com.belnelin.sjlsb.databinding.IncludeTaskZalreliaCplTabBinding.bind((android.view.View) bindings[7]) : null
            , bindings[5] != null ? com.belnelin.sjlsb.databinding.IncludeTaskZalreliaTopBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.belnelin.common_dear.widget.ScrollNestScrollView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.belnelin.common_dear.widget.TitleView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // These views were found through their binding tags, and resetting each tag to null leaves
        // no binding marker on them after mapping.
        this.llBottom.setTag(null);
        this.linearLayoutJ.setTag(null);
        this.appBar.setTag(null);
        // Root and content layout come from slots 0 and 2 and are held here, since the parent
        // constructor has no parameter for them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);

        // setRootTag links this binding to the root view first, then invalidateAll requests the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets. requestRebind then schedules the pass
                // rather than running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers a local field count of 0, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no variables to copy into
            // views. Before the constructor calls invalidateAll, the field starts with all bits
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
