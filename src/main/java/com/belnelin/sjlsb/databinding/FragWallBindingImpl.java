/*
 * Fills FragWallBinding from a four-slot view array and attaches one refresh listener to the
 * SwipeRefreshLayout. It observes no LiveData, so mDirtyFlags carries only two bits: 0x1 for a new
 * WallModle and 0x2 for a full invalidate. executeBindings binds the listener only on the
 * invalidate bit. The listener reports back through onRefreshPosition, which acts on whatever
 * model is set at that moment.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.sjlsb.generated.callback.OnRefreshListener;
import com.belnelin.sjlsb.model.WallModle;

import app.cpa.task.ViewBindingAdapters;

public class FragWallBindingImpl extends FragWallBinding implements OnRefreshListener.PositionRefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // ids of views without bound expressions, mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mItemRefresh;

    static {
        // Maps the three views without expressions to slots 1 to 3; slot 0, the refresh layout, is
        // the only view with a tag reset in the constructor.
        sViewsWithIds.put(2131298176, 1);
        sViewsWithIds.put(2131296680, 2);
        sViewsWithIds.put(2131298911, 3);
    }

    public FragWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which always returns false because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CustomRecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mItemRefresh = new OnRefreshListener(this, 1);
        // Runs after mItemRefresh is assigned, since the first pass hands that listener to the
        // refresh layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with exactly 0x2, the only bit executeBindings tests.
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
        // Variable id 14 is the WallModle. Other ids return false, and a wrong type throws at the
        // cast.
        if (14 == variableId) {
            setWallModle((WallModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallModle(@Nullable WallModle WallModle) {
        this.mWallModle = WallModle;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new model causes a pass that writes
            // nothing. The listener picks the model up at refresh time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only after invalidateAll, never again on a model change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindRefresh(this.refreshLayout, mItemRefresh, null);
        }
    }

    // callback impls
    @Override
    public final void onRefreshPosition(int arg0) {
        // localize variables for thread safety
        // wallModle
        WallModle wallModle = mWallModle;
        // wallModle != null
        boolean wallModleJavaLangObjectNull = (wallModle) != (null);
        // A refresh with no model set does nothing; otherwise it switches the model's loading
        // state off.
        if (wallModleJavaLangObjectNull) {
            wallModle.setLoading(false);
        }
    }
}
