/*
 * Links a refreshable cash-record list to a CashRecordModle. The constructor maps two slots with
 * the SwipeRefreshLayout as the root, and mCallback2 wraps this object as a
 * PositionRefreshCallback. The first full rebind passes refreshLayout and mCallback2 to
 * ViewBindingAdapters.bindRefresh. A refresh that reaches onRefreshPosition calls
 * setLoading(false) on the current view model. setViewModel sets flag 0x1L, invalidateAll sets
 * 0x2L, and only 0x2L leads to work in executeBindings.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.cash.model.CashRecordModle;

import app.cpa.task.ViewBindingAdapters;

public class FragmentCashRecordBindingImpl extends FragmentCashRecordBinding implements com.belnelin.sjlsb.generated.callback.OnRefreshListener.PositionRefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Sends the id key's view to slot 1, which becomes recyclerView; the SwipeRefreshLayout is
        // the root at slot 0.
        sViewsWithIds.put(2131298176, 1);
    }
    // listeners
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    public FragmentCashRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root refresh layout and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentCashRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        // refreshLayout is the root, so its tag is cleared here and setRootTag then records this
        // binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.belnelin.sjlsb.generated.callback.OnRefreshListener(this, 1);
        // mCallback2 has to be assigned before this call, because the rebind it requests passes
        // mCallback2 to bindRefresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2L, the only flag that makes executeBindings call bindRefresh.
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
        // Id 14 is the only variable this binding accepts; any other id gives false and changes
        // nothing.
        if (14 == variableId) {
            setViewModel((CashRecordModle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashRecordModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets only 0x1L: with flags 0x1L, executeBindings resets them to 0 and skips
            // bindRefresh, because 0x1L & 0x2L is 0.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 14 that setVariable checks, so property listeners are told about the
        // new view model.
        notifyPropertyChanged(14);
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
            // Taking and zeroing the flags in one locked step means a flag set while the bindings
            // run is kept for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindRefresh(this.refreshLayout, mCallback2, null);
        }
    }

    // callback impls
    @Override
    public final void onRefreshPosition(int sourceId) {
        // localize variables for thread safety
        // viewModel
        CashRecordModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The null test is on the local copy read above, so the view model cannot change between
        // the test and the call to setLoading.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The refresh is answered the same way whatever sourceId it carries.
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
