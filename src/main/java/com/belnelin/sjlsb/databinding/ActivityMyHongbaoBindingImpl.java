/*
 * Concrete binding for the MyHongbaoModle layout. The constructor maps the inflated views, creates
 * one refresh listener that is given this binding, and requests a full rebind. executeBindings
 * installs that listener on the SwipeRefreshLayout through ViewBindingAdapters.bindRefresh when
 * the full-rebind bit is set. onRefreshPosition turns the current model's loading state off. The
 * setter, invalidateAll and executeBindings share one 64-bit dirty word under synchronized(this).
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cpa.task.ViewBindingAdapters;

import com.belnelin.sjlsb.mine.model.MyHongbaoModle;

public class ActivityMyHongbaoBindingImpl extends ActivityMyHongbaoBinding implements com.belnelin.sjlsb.generated.callback.OnRefreshListener.PositionRefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots of the bindings array: 2 becomes titleView and 3 becomes
        // recyclerView in the constructor below. Slot 1 is read as refreshLayout even though no
        // entry here names it.
        sViewsWithIds.put(2131299030, 2);
        sViewsWithIds.put(2131298176, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityMyHongbaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMyHongbaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.TitleView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the rebind that call requests passes a
        // non-null listener. This binding is handed over as the PositionRefreshCallback together
        // with id 1.
        mCallback1 = new com.belnelin.sjlsb.generated.callback.OnRefreshListener(this, 1);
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
        if (14 == variableId) {
            setHongbaoModel((MyHongbaoModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHongbaoModel(@Nullable MyHongbaoModle HongbaoModel) {
        this.mHongbaoModel = HongbaoModel;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit. A model set right after construction leaves 0x3,
            // and the next executeBindings still installs the listener.
            mDirtyFlags |= 0x1L;
        }
        // The id matches the 14 that setVariable routes to this setter.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A model change alone (0x1) does not reach this branch. The listener reads mHongbaoModel
        // only when it fires, so only invalidateAll's 0x2 reinstalls it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindRefresh(this.refreshLayout, mCallback1, null);
        }
    }

    @Override
    public final void onRefreshPosition(int position) {
        // hongbaoModel != null
        boolean hongbaoModelJavaLangObjectNull = false;
        // The model is copied to a local once, so the null check and setLoading act on the same
        // object even if the setter runs in between. The position argument is not used.
        MyHongbaoModle hongbaoModel = mHongbaoModel;

        hongbaoModelJavaLangObjectNull = (hongbaoModel) != (null);
        if (hongbaoModelJavaLangObjectNull) {
            hongbaoModel.setLoading(false);
        }
    }
    // dirty bits; 0x1: hongbaoModel changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
