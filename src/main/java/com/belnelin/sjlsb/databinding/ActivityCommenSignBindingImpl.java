/*
 * Wraps an inflated layout in ActivityCommenSignBinding. mapBindings collects the layout's views
 * into a 20-slot array, and each slot, cast to its view type, is handed to the superclass fields.
 * sViewsWithIds tells mapBindings which resource id fills which slot, and slot 0 holds the
 * SwipeRefreshLayout. The binding has no variables and no observed fields, so the invalidateAll,
 * requestRebind, executeBindings cycle only sets and clears a flag and changes no view.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yj.zbsdk.R;

public class ActivityCommenSignBindingImpl extends ActivityCommenSignBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(2131297917, 3);
        sViewsWithIds.put(2131296835, 4);
        sViewsWithIds.put(2131298619, 5);
        sViewsWithIds.put(2131298691, 6);
        sViewsWithIds.put(2131296789, 7);
        sViewsWithIds.put(2131297874, 8);
        sViewsWithIds.put(2131298534, 9);
        sViewsWithIds.put(2131297903, 10);
        sViewsWithIds.put(2131298735, 11);
        sViewsWithIds.put(2131297866, 12);
        sViewsWithIds.put(2131298195, 13);
        sViewsWithIds.put(2131296352, 14);
        sViewsWithIds.put(2131297717, 15);
        sViewsWithIds.put(2131299022, 16);
        sViewsWithIds.put(2131297785, 17);
        sViewsWithIds.put(2131298911, 18);
        sViewsWithIds.put(2131299030, 19);
    }

    public ActivityCommenSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must stay one above the largest slot index the constructor reads, or reading
        // bindings[19] would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityCommenSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.taobao.library.VerticalBannerView) bindings[16]
            , (com.belnelin.common_dear.widget.TitleView) bindings[19]
            );
        // Only the refresh layout has its tag cleared, because slot 0 is the one slot with no
        // entry in sViewsWithIds.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because 0x1 is the only flag, so any pending state
                // collapses to one bit. hasPendingBindings then reports true until executeBindings
                // runs.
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
        // Reports true for any variableId and stores nothing.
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
            // Clearing the flag is the whole pass, since no view property here depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
