/*
 * Wraps an inflated layout in ActivityCpaTaskDetailBinding. mapBindings fills a 22-slot array,
 * plain views are cast and passed to the superclass, and slots holding included layouts are
 * wrapped with the matching include binding's bind call. Slot 0, the root, is a RelativeLayout,
 * and slot 1 is kept locally as mboundView0. There are no variables, so the dirty flag is set by
 * invalidateAll and simply cleared by executeBindings.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yj.zbsdk.R;

public class ActivityCpaTaskDetailBindingImpl extends ActivityCpaTaskDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view resource ids and values are slots in the bindings array. Slots 0 to 4, 6
        // and 8 have no entry, so they are not filled from these ids.
        sViewsWithIds.put(2131296856, 5);
        sViewsWithIds.put(2131296847, 7);
        sViewsWithIds.put(2131296855, 9);
        sViewsWithIds.put(2131297682, 10);
        sViewsWithIds.put(2131296848, 11);
        sViewsWithIds.put(2131297667, 12);
        sViewsWithIds.put(2131299027, 13);
        sViewsWithIds.put(R.id.img_bg, 14);
        sViewsWithIds.put(2131299066, 15);
        sViewsWithIds.put(2131297771, 16);
        sViewsWithIds.put(2131298606, 17);
        sViewsWithIds.put(2131296352, 18);
        sViewsWithIds.put(2131299029, 19);
        sViewsWithIds.put(2131299030, 20);
        sViewsWithIds.put(2131297801, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityCpaTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one more than the highest index read in the constructor, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityCpaTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included slot is bound only when present. An empty slot passes null to the
        // superclass instead of calling bind on null.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , bindings[7] != null ? IncludeTaskBikanBinding.bind((android.view.View) bindings[7]) : null
            , bindings[11] != null ? IncludeTaskBottomLayoutBinding.bind((android.view.View) bindings[11]) : null
            , bindings[9] != null ? IncludeTaskDetailStepDesLayoutBinding.bind((android.view.View) bindings[9]) : null
            , bindings[5] != null ? IncludeTaskDetailTopLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , bindings[10] != null ? LayoutTaskDetailStatusNotifyBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.belnelin.sjlsb.widget.TaskUploadItemsView) bindings[19]
            , (com.belnelin.common_dear.widget.TitleView) bindings[20]
            , (android.view.View) bindings[15]
            );
        this.linearOne.setTag(null);
        this.layoutTaskContent.setTag(null);
        this.layoutTop.setTag(null);
        // Slot 1 is the only view this class keeps for itself, and the superclass receives no
        // reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Slots 6 and 8 are bound with IncludeView8dpBinding, but the results are not kept, so
        // nothing in this class can reach their views afterwards.
        if (bindings[6] != null) {
            IncludeView8dpBinding.bind((android.view.View) bindings[6]);
        }
        if (bindings[8] != null) {
            IncludeView8dpBinding.bind((android.view.View) bindings[8]);
        }
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with 0x1, the single bit this binding uses. requestRebind
                // then schedules executeBindings.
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
            // Accepts any variableId and reports it as set without storing it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass was given a count of 0, so
        // there is no change to react to.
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
