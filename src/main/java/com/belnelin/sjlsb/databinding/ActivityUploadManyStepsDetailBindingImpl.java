/*
 * Holds the views of a layout for ActivityUploadManyStepsDetailBinding without binding any data to
 * them. The second constructor receives a 27-slot array filled by mapBindings and wraps five
 * included sub-layouts in their own binding classes. It hands the views to the superclass in that
 * class's parameter order and keeps slot 3 as rootLinearLayout. There are no variables or observed
 * fields, so the invalidateAll, hasPendingBindings and executeBindings cycle only sets and clears
 * one bit.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.widget.TaskUploadItemsView;

/**
 * <p>The Binding implementation for {@link ActivityUploadManyStepsDetailBinding}. </p>
 */
public class ActivityUploadManyStepsDetailBindingImpl extends ActivityUploadManyStepsDetailBinding {
    
    //////////////////////////////
    // region Variables for Main Layout
    //////////////////////////////

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * These entries cover slots 6 to 26. Slots 0 to 5 have no id entry, and the constructor clears
     * the tags of six views to match them.
     */
    @Nullable public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131296856, 6);
        viewIdIndexes.put(2131296847, 7);
        viewIdIndexes.put(2131296855, 8);
        viewIdIndexes.put(2131296846, 9);
        viewIdIndexes.put(2131296848, 10);
        viewIdIndexes.put(2131298299, 11);
        viewIdIndexes.put(2131299027, 12);
        viewIdIndexes.put(2131296929, 13);
        viewIdIndexes.put(2131296983, 14);
        viewIdIndexes.put(2131298606, 15);
        viewIdIndexes.put(2131299056, 16);
        viewIdIndexes.put(2131296352, 17);
        viewIdIndexes.put(2131299057, 18);
        viewIdIndexes.put(2131299029, 19);
        viewIdIndexes.put(2131299030, 20);
        viewIdIndexes.put(2131298660, 21);
        viewIdIndexes.put(2131297782, 22);
        viewIdIndexes.put(2131298636, 23);
        viewIdIndexes.put(2131298638, 24);
        viewIdIndexes.put(2131298637, 25);
        viewIdIndexes.put(2131297783, 26);
    
    }

    /**
     * Starts at -1, with all bits set, so the binding reports pending work until invalidateAll in
     * the constructor narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    // endregion

    // region Members for Main Layout
    
    @NonNull public final LinearLayout rootLinearLayout;
    
    // endregion
    

    //////////////////////////////
    // region Constructor(s) for Main Layout
    //////////////////////////////
    
    public ActivityUploadManyStepsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots hold indices 0 through 26, since 26 is the highest index in viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIdIndexes));
    }
    
    public ActivityUploadManyStepsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 17 comes first and
        // slot 0 is ninth. Each included layout is passed as the binding that its class's bind
        // builds from the view in its slot, or as null when that slot is empty.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[17]
            , bindings[9] != null ? com.belnelin.sjlsb.databinding.LayoutTaskDetailStatusNotifyBinding.bind((View) bindings[9]) : null
            , bindings[7] != null ? com.belnelin.sjlsb.databinding.IncludeTaskBikanBinding.bind((View) bindings[7]) : null
            , bindings[10] != null ? com.belnelin.sjlsb.databinding.IncludeTaskBottomLayoutBinding.bind((View) bindings[10]) : null
            , bindings[8] != null ? com.belnelin.sjlsb.databinding.IncludeTaskDetailStepDesLayoutBinding.bind((View) bindings[8]) : null
            , bindings[6] != null ? com.belnelin.sjlsb.databinding.IncludeTaskDetailTopLayoutBinding.bind((View) bindings[6]) : null
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (NestedScrollView) bindings[12]
            , (TaskUploadItemsView) bindings[19]
            , (TitleView) bindings[20]
            , (View) bindings[16]
            , (View) bindings[18]
            );
        // These five superclass fields, together with rootLinearLayout below, give six tag clears,
        // matching the six slots 0 to 5 that viewIdIndexes does not cover.
        this.mainLayout.setTag(null);
        this.tabDoTaskLayout.setTag(null);
        this.topLayout.setTag(null);
        this.tabStepLayout.setTag(null);
        this.mTabOpenPolicyLayout.setTag(null);
        // Slot 3 is the only one of slots 0 to 5 not given to the superclass, so this class keeps
        // it itself.
        this.rootLinearLayout = (LinearLayout) bindings[3];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a rebind, and the resulting executeBindings only clears that bit.
        invalidateAll();
    }

    // endregion

    //////////////////////////////
    // region Overrides for Main Layout
    //////////////////////////////

    @Override
    public void executeBindings() {
        // No view is updated. Zeroing the flags under the lock is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this object's own flags, not those of the included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets. Any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and any value, null included, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change is ever
        // reported.
        return false;
    }

    // endregion
}
