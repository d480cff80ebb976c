/*
 * Binds a layout that has no variables and no observed data. It locates the views, clears the
 * root's tag and tracks a single full-rebind bit. executeBindings only clears that bit, so
 * hasPendingBindings becomes false after the first pass, and invalidateAll sets the bit again and
 * schedules another pass.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.common_dear.widget.WaterMarkView;

public class ActivityCashRecordBindingImpl extends ActivityCashRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 is the only bit in use, and it means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    // view ids without bindings, mapped to their slot in the bindings array
    static {
        // All five child views are found by id and placed in slots 1 to 5; slot 0 is the tagged
        // root, which makes six slots in all.
        sViewsWithIds.put(2131299030, 1);
        sViewsWithIds.put(2131298311, 2);
        sViewsWithIds.put(2131299126, 3);
        sViewsWithIds.put(2131299110, 4);
        sViewsWithIds.put(2131296352, 5);
    }

    public ActivityCashRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to any view, so clearing the bit under the lock is the whole
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ActivityCashRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing is observed, so no LiveData slot ever needs
        // registering.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (SlidingTabLayout) bindings[2]
            , (TitleView) bindings[1]
            , (ViewPager) bindings[4]
            , (WaterMarkView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so a field change never applies here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }
}
