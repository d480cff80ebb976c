/*
 * Binds the message screen: the constructor finds four views, keeps the root LinearLayout and
 * creates one refresh listener that calls back into this class. executeBindings attaches that
 * listener to the refresh layout through ViewBindingAdapters.bindRefresh when bit 0x2 is set, as
 * on the first pass or after invalidateAll. A new view model sets only bit 0x1, which does not
 * reattach the listener. When a refresh happens, onRefreshPosition reads the current mViewModel
 * and calls setLoading(false) on it.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cpa.task.ViewBindingAdapters;

/**
 * Refresh events from refreshLayout arrive through onRefreshPosition with callback
 * id 1.
 */
public class ActivityMsgBindingImpl extends ActivityMsgBinding implements com.belnelin.sjlsb.generated.callback.OnRefreshListener.PositionRefreshCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to bindings indices for the title bar (2) and the recycler view (3);
        // indices 0 and 1 are not listed.
        sViewsWithIds.put(2131299030, 2);
        sViewsWithIds.put(2131298176, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback12;

    public ActivityMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.TitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.belnelin.sjlsb.generated.callback.OnRefreshListener(this, 1);
        // The listener is created before invalidateAll, so the field is already set when the
        // scheduled executeBindings passes it to bindRefresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests, so an invalidation attaches the
                // refresh listener again.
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
        // 13 is the variable id this layout uses for its view model; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.belnelin.sjlsb.mine.model.MsgViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnelin.sjlsb.mine.model.MsgViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests just 0x2, so a new view model causes
            // no view update; the refresh callback reads mViewModel at call time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass mDirtyFlags is all ones, so this bit is set and the listener is
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindRefresh(this.refreshLayout, mCallback12, null);
        }
    }
    // callback impls
    @Override
    public final void onRefreshPosition(int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belnelin.sjlsb.mine.model.MsgViewModle viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When no view model is set, a refresh does nothing; otherwise setLoading(false) is called
        // on whichever instance is current at that moment.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setLoading(false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
