/*
 * Links a refreshable list layout to an AccountRecordViewModle. The constructor maps four slots
 * with the SwipeRefreshLayout as the root and creates mCallback1. On the first full rebind it
 * hands refreshLayout and that callback to ViewBindingAdapters.bindRefresh. When a refresh arrives
 * through onRefreshPosition, the current view model, if any, has setLoading(false) called on it.
 * Setting the view model marks flag 0x1L, and invalidateAll marks 0x2L; executeBindings acts only
 * on 0x2L.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cpa.task.ViewBindingAdapters;

public class FragmentAccountRecordBindingImpl extends FragmentAccountRecordBinding implements com.belnelin.sjlsb.generated.callback.OnRefreshListener.PositionRefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the three id-mapped children, which the constructor casts to
        // FrameLayout, ImageView and CustomRecyclerView.
        sViewsWithIds.put(2131296688, 1);
        sViewsWithIds.put(2131297048, 2);
        sViewsWithIds.put(2131298176, 3);
    }
    // listeners
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentAccountRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root in slot 0 plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentAccountRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        // refreshLayout is slot 0, the root itself, so this clears the root's tag before
        // setRootTag marks root with this binding.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belnelin.sjlsb.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the flag executeBindings checks, so a full invalidation is what triggers the
            // bindRefresh call.
            mDirtyFlags = 0x2L;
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
        // Only id 46 is recognised; for any other id nothing is stored and false is returned.
        if (46 == variableId) {
            setViewModel((com.belnelin.sjlsb.mine.model.AccountRecordViewModle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belnelin.sjlsb.mine.model.AccountRecordViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only 0x1L. For example, after construction the flags are 0x2L and bindRefresh
            // runs; a later setViewModel leaves the flags at 0x1L, so the next executeBindings
            // clears them without calling bindRefresh again.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 46 that setVariable matches, so property listeners and setVariable
        // refer to the same variable.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset inside the lock, so a setViewModel that runs while
            // the bindings are applied sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Tests the invalidateAll flag (0x2L) and not the view-model flag (0x1L).
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindRefresh(this.refreshLayout, mCallback1, null);
        }
    }

    // callback impls
    @Override
    public final void onRefreshPosition(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belnelin.sjlsb.mine.model.AccountRecordViewModle viewModel = mViewModel;


        // The check uses the local copy taken above, so a setViewModel(null) on another thread
        // between the check and the call cannot cause a null dereference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not consulted; whenever there is a view model, the refresh ends by
            // calling setLoading(false) on it.
            viewModel.setLoading(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
