/*
 * Binding for a screen with many views and several kinds of included layouts. mapBindings fills a
 * 23-slot array: slots 5 and 7 to 22 come from the ids in sViewsWithIds, while slots 0 to 4, 6 and
 * 8 are not listed there, slot 0 being the root RelativeLayout. Included layouts are wrapped by
 * calling each include binding's bind on its view, or passed as null when the slot is empty. The
 * dirty-flag methods follow the simpler bindings: one long set to 1 by invalidateAll and cleared
 * by executeBindings, under the instance lock.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yj.zbsdk.R;

public class ActivityAnswerTaskDetailBindingImpl extends ActivityAnswerTaskDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(2131298176, 19);
        sViewsWithIds.put(2131299030, 20);
        sViewsWithIds.put(2131297801, 21);
        sViewsWithIds.put(2131298660, 22);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityAnswerTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots give indexes 0 to 22, the highest index the constructor reads being 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityAnswerTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include argument is null-checked, so an empty slot yields a null include binding
        // instead of a NullPointerException; fields taking those values must be treated as
        // nullable.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , bindings[7] != null ? IncludeTaskBikanBinding.bind((View) bindings[7]) : null
            , bindings[11] != null ? IncludeTaskBottomLayoutBinding.bind((View) bindings[11]) : null
            , bindings[9] != null ? IncludeTaskDetailStepDesLayoutBinding.bind((View) bindings[9]) : null
            , bindings[5] != null ? IncludeTaskDetailTopLayoutBinding.bind((View) bindings[5]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , bindings[10] != null ? LayoutTaskDetailStatusNotifyBinding.bind((View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.belnelin.common_dear.widget.TitleView) bindings[20]
            , (android.view.View) bindings[15]
            );
        // Clears the tag each of these views carried, after the parent constructor has stored the
        // references.
        this.llAchievement.setTag(null);
        this.llAnswer.setTag(null);
        this.llContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the 8dp divider includes are bound but not kept
        if (bindings[6] != null) {
            IncludeView8dpBinding.bind((View) bindings[6]);
        }
        if (bindings[8] != null) {
            IncludeView8dpBinding.bind((View) bindings[8]);
        }
        this.viewBgMask.setTag(null);
        setRootTag(root);
        // Runs after all fields are set so the requested rebind never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flag; only zero versus nonzero matters to
                // hasPendingBindings.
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
