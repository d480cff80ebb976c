/*
 * Holds the views of a layout for ActivityUploadOneStepDetailBinding without binding data to them.
 * The second constructor receives a 25-slot array from mapBindings and wraps four included
 * sub-layouts in their binding classes. It then passes every slot to the superclass and keeps no
 * view field of its own. With no variables or observed fields, invalidateAll, hasPendingBindings
 * and executeBindings only set and clear a single bit.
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
 * <p>The Binding implementation for {@link ActivityUploadOneStepDetailBinding}. </p>
 */
public class ActivityUploadOneStepDetailBindingImpl extends ActivityUploadOneStepDetailBinding {
    
    //////////////////////////////
    // region Variables for Main Layout
    //////////////////////////////

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * These entries cover slots 5 to 24. Slots 0 to 4 are not located by id, and the constructor
     * clears five tags to match them.
     */
    @Nullable public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131296856, 5);
        viewIdIndexes.put(2131296847, 6);
        viewIdIndexes.put(2131296846, 7);
        viewIdIndexes.put(2131296848, 8);
        viewIdIndexes.put(2131298299, 9);
        viewIdIndexes.put(2131299027, 10);
        viewIdIndexes.put(2131296929, 11);
        viewIdIndexes.put(2131296983, 12);
        viewIdIndexes.put(2131298606, 13);
        viewIdIndexes.put(2131299056, 14);
        viewIdIndexes.put(2131296352, 15);
        viewIdIndexes.put(2131299057, 16);
        viewIdIndexes.put(2131299029, 17);
        viewIdIndexes.put(2131299030, 18);
        viewIdIndexes.put(2131298660, 19);
        viewIdIndexes.put(2131297782, 20);
        viewIdIndexes.put(2131298636, 21);
        viewIdIndexes.put(2131298638, 22);
        viewIdIndexes.put(2131298637, 23);
        viewIdIndexes.put(2131297783, 24);
    
    }

    /**
     * Starts at -1, with all bits set, so work is reported as pending until invalidateAll in the
     * constructor replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    // endregion
    

    //////////////////////////////
    // region Constructor(s) for Main Layout
    //////////////////////////////
    
    public ActivityUploadOneStepDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIdIndexes));
    }
    
    public ActivityUploadOneStepDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, and all 25 slots appear exactly once.
        // Slots 5 to 8 hold the roots of included layouts. Each root is wrapped by its layout's
        // bind, or passed as null when the slot is empty.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[15]
            , bindings[7] != null ? com.belnelin.sjlsb.databinding.LayoutTaskDetailStatusNotifyBinding.bind((View) bindings[7]) : null
            , bindings[6] != null ? com.belnelin.sjlsb.databinding.IncludeTaskBikanBinding.bind((View) bindings[6]) : null
            , bindings[8] != null ? com.belnelin.sjlsb.databinding.IncludeTaskBottomLayoutBinding.bind((View) bindings[8]) : null
            , bindings[5] != null ? com.belnelin.sjlsb.databinding.IncludeTaskDetailTopLayoutBinding.bind((View) bindings[5]) : null
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (NestedScrollView) bindings[10]
            , (TaskUploadItemsView) bindings[17]
            , (TitleView) bindings[18]
            , (View) bindings[14]
            , (View) bindings[16]
            );
        // These five tag clears match the five slots, 0 to 4, that viewIdIndexes does not cover.
        // Unlike the other binding classes here, none of these views is also kept in a field of
        // this class.
        this.mainLayout.setTag(null);
        this.tabDoTaskLayout.setTag(null);
        this.topLayout.setTag(null);
        this.tabStepLayout.setTag(null);
        this.mTabOpenPolicyLayout.setTag(null);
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
        // Updates no view. It only zeroes the flags under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, null included, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no fields are observed and no change is reported.
        return false;
    }

    // endregion
}
