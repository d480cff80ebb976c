/*
 * Binds the daily-task layout under a RelativeLayout root. The constructor maps root into ten
 * slots using sViewsWithIds, passes slots 1 to 9 to the superclass in its parameter order and
 * keeps slot 0 as rootLayout. It has no variables or observed fields, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yj.zbsdk.R;

public class FragmentDailyTaskBindingImpl extends FragmentDailyTaskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297667, 1);
        sViewsWithIds.put(2131299027, 2);
        // This key comes from the R class of com.yj.zbsdk rather than a literal, and its view
        // fills slot 3, which the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(2131298928, 4);
        sViewsWithIds.put(2131298176, 5);
        sViewsWithIds.put(2131299018, 6);
        sViewsWithIds.put(2131297785, 7);
        sViewsWithIds.put(2131298911, 8);
        sViewsWithIds.put(2131299030, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentDailyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentDailyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // frameLayout is the second argument but comes from slot 3, layoutContent comes from slot
        // 7, and scrollView comes from slot 2.
        super(bindingComponent, root, 0
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (com.belnelin.sjlsb.widget.ListInitView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.belnelin.common_dear.widget.TitleView) bindings[9]
        );
        // The root has to be a RelativeLayout for this cast to succeed, and it occupies slot 0,
        // which sViewsWithIds never assigns.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With 0x1L set, hasPendingBindings returns true until executeBindings zeroes the
            // flags.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Nothing is stored, and true is returned for any variable id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions for this layout, so the rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
