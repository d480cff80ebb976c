/*
 * Binds a detail layout that nests several included layouts, using a 22-slot array filled by
 * mapBindings. For each included root the constructor calls that layout's own binding class bind
 * method, or passes null when the slot is empty. Plain views go straight to the base class, and a
 * few of them have their tags cleared after the base constructor has stored them. There are no
 * variables or observed fields, so the dirty flags only mark the pending first pass, which
 * executeBindings merely clears.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yj.zbsdk.R;

public class ActivityMoreTypeDetailBindingImpl extends ActivityMoreTypeDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only indices 5, 7 and 9 through 21 are listed; indices 0 to 4, 6 and 8 are not in this
        // table.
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
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityMoreTypeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers indices 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityMoreTypeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included layout is guarded by a null check, so the base class receives null for an
        // include whose slot mapBindings left empty.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , bindings[7] != null ? com.belnelin.sjlsb.databinding.IncludeTaskBikanBinding.bind((android.view.View) bindings[7]) : null
            , bindings[11] != null ? com.belnelin.sjlsb.databinding.IncludeTaskBottomLayoutBinding.bind((android.view.View) bindings[11]) : null
            , bindings[9] != null ? com.belnelin.sjlsb.databinding.IncludeTaskDetailStepDesLayoutBinding.bind((android.view.View) bindings[9]) : null
            , bindings[5] != null ? com.belnelin.sjlsb.databinding.IncludeTaskDetailTopLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , bindings[10] != null ? com.belnelin.sjlsb.databinding.LayoutTaskDetailStatusNotifyBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.belnelin.common_dear.widget.TitleView) bindings[20]
            , (android.view.View) bindings[15]
            );
        // These tags are cleared on views that the base class keeps under these field names.
        this.detailLayout.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutTop.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 6 and 8 use the same included layout class; their bindings are created here but
        // kept in no field.
        if (bindings[6] != null) {
            com.belnelin.sjlsb.databinding.IncludeView8dpBinding.bind((android.view.View) bindings[6]);
        }
        if (bindings[8] != null) {
            com.belnelin.sjlsb.databinding.IncludeView8dpBinding.bind((android.view.View) bindings[8]);
        }
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the first pass, since there are no variables to track.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
