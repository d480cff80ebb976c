/*
 * Concrete binding for the save layout. The static table tells mapBindings which slot each
 * looked-up view fills, and the constructor casts those slots into the base class fields. A
 * dirty-flag word guarded by synchronized(this) records whether a rebind is pending.
 * executeBindings only clears that word, so no view is changed from data here.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.myvideo.save.MySaveViewModel;

public class ActivityMySaveBindingImpl extends ActivityMySaveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the bindings array. For example, 1 ends up as downloadIcon
        // through bindings[1], and 3 ends up as saveList.
        sViewsWithIds.put(2131296929, 1);
        sViewsWithIds.put(2131298914, 2);
        sViewsWithIds.put(2131298204, 3);
        sViewsWithIds.put(2131299110, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMySaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: slot 0 for the root plus the four from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMySaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.belnelin.common_dear.widget.TitleView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the word ends
        // at 0x2, and hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (45 == variableId) {
            setSaveViewModel((MySaveViewModel) variable);
        }
        else {
            // An unmatched id returns false, so the caller learns this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaveViewModel(@Nullable MySaveViewModel SaveViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset takes the lock shared with invalidateAll, so a later invalidateAll marks
            // the binding pending again.
            mDirtyFlags = 0;
        }
    }
    // dirty bits; 0x2 requests a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
