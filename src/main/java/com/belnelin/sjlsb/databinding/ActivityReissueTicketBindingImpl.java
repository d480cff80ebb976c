/*
 * Binds the reissue-ticket screen: the constructor takes five views from the inflated layout and
 * calls invalidateAll, so the first executeBindings pass loads a fixed background image into
 * imageView and attaches mCallback1 to the swipe-refresh layout. setModel only stores the model
 * and raises a dirty bit, because no bound view depends on the model. When a refresh fires,
 * onRefreshPosition turns the current model's loading state off. mDirtyFlags is the shared state,
 * and it is read and cleared under the object's lock.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cpa.task.ViewBindingAdapters;

public class ActivityReissueTicketBindingImpl extends ActivityReissueTicketBinding implements com.belnelin.sjlsb.generated.callback.OnRefreshListener.PositionRefreshCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids and their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by layout id instead of by binding tag; each value is a slot in
        // the array that mapBindings builds, here the recycler view (3) and the title view (4).
        sViewsWithIds.put(2131298176, 3);
        sViewsWithIds.put(2131299030, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityReissueTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots: slots 0 to 2 come from the views that carry
        // binding tags in the layout, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityReissueTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.TitleView) bindings[4]
            );
        // The binding tags on the tagged views are cleared once the views are captured; setRootTag
        // then ties the root view to this binding.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The listener is built with this object and the id 1, and this class implements the
        // callback interface the listener is typed against, so it can pass refresh events back
        // through onRefreshPosition.
        mCallback1 = new com.belnelin.sjlsb.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them; bit 0x2 alone makes the next
                // executeBindings set the static image and the refresh listener again.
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
        if (13 == variableId) {
            setModel((com.belnelin.sjlsb.model.ReissueTicketModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belnelin.sjlsb.model.ReissueTicketModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings never tests it, so a new model
            // changes no view directly; onRefreshPosition still reads whichever model was set
            // last.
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
            // The flags are copied and zeroed under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation, from the constructor or invalidateAll, runs these two calls
        // again; for example, flags of 0x1 from setModel alone skip them.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindImage(this.imageView, "http://static.assets.example/img/recom/bg_buqianka.png", false, null, 0);
            ViewBindingAdapters.bindRefresh(this.refreshLayout, this.mCallback1, null);
        }
    }

    @Override
    public final void onRefreshPosition(int sourceId) {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        com.belnelin.sjlsb.model.ReissueTicketModel model = mModel;

        // A null model, as before setModel is called, makes the refresh do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.setLoading(false);
        }
    }
    // dirty flags: 0x1L model, 0x2L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
