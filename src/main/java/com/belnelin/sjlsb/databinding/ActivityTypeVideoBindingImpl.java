/*
 * Connects the views of an inflated layout to the typed fields of ActivityTypeVideoBinding and
 * links a refresh callback to a TypeVideoViewModel. The second constructor receives a five-slot
 * view array filled by mapBindings. It hands four of those views to the superclass and keeps slot
 * 0 as rootLayout. refreshListener is created with this object as its callback, and
 * onRefreshPosition clears the view model's loading state. mDirtyFlags, guarded by the object's
 * monitor, records what changed. executeBindings consumes the flags and passes the listener to
 * ViewBindingAdapters.bindRefresh only when a full rebind was requested.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cpa.task.ViewBindingAdapters;

import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.generated.callback.OnRefreshListener;
import com.belnelin.sjlsb.typevideo.TypeVideoViewModel;

/**
 * <p>The Binding implementation for {@link ActivityTypeVideoBinding}. </p>
 */
public class ActivityTypeVideoBindingImpl extends ActivityTypeVideoBinding implements OnRefreshListener.PositionRefreshCallback {
    
    //////////////////////////////
    // region Variables for Main Layout
    //////////////////////////////

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Pairs each view id with the slot of the bindings array where mapBindings stores that view.
     * Slots 0 and 1 have no entry, so those two views are not located by id, and the constructor
     * clears their tags.
     */
    @Nullable public static final SparseIntArray viewIdIndexes;
    static {
        includedLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131296929, 2);
        viewIdIndexes.put(2131298914, 3);
        viewIdIndexes.put(2131298205, 4);
    
    }

    // 0x1: view model changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * Built once in the constructor with this object as the callback and position 1. Every full
     * rebind passes this same instance to bindRefresh again.
     */
    @Nullable public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    // endregion

    // region Members for Main Layout
    
    @NonNull public final ConstraintLayout rootLayout;
    
    // endregion
    

    //////////////////////////////
    // region Constructor(s) for Main Layout
    //////////////////////////////
    
    public ActivityTypeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4, since 4 is the highest index in viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }
    
    public ActivityTypeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            , (TitleView) bindings[3]
            );
        // The superclass takes only slots 1 to 4, so slot 0, the root ConstraintLayout, is kept
        // here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This call and the next clear the tags of slots 0 and 1, the two views without an id
        // entry. setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new OnRefreshListener(this, 1);
        // Replaces the initial -1, which has all 64 bits set, with 0x2 and requests a rebind, so
        // the first executeBindings installs the refresh listener.
        invalidateAll();
    }

    // endregion

    //////////////////////////////
    // region Listeners for Main Layout
    //////////////////////////////

    @Override
    public final void onRefreshPosition(int position) {
    
        // The field is read once into a local, so the null check and the call use the same
        // reference. With no view model the refresh changes nothing, and the position argument is
        // not consulted.
        TypeVideoViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.setLoading(false);
        }
    
    }

    // endregion
    

    //////////////////////////////
    // region Setters for Main Layout
    //////////////////////////////

    @Override
    public void setViewModel(@Nullable TypeVideoViewModel viewModel) {
        // The field is assigned before the dirty bit is set. Id 45 is the same id that setVariable
        // accepts, and requestRebind then schedules executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    
    // endregion

    //////////////////////////////
    // region Overrides for Main Layout
    //////////////////////////////

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one lock means that bits set during this pass are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2 leads to work. For example, flags 0x3 install the listener, while flags 0x1
        // left by setViewModel are cleared without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindRefresh(this.refreshLayout, this.refreshListener, null);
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
            // Assigning 0x2 overwrites a pending 0x1. Because 0x1 alone triggers no work in
            // executeBindings, nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted, and its value is cast to TypeVideoViewModel, so a non-null value
        // of another type throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (45 == variableId) {
            setViewModel((com.belnelin.sjlsb.typevideo.TypeVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no fields are observed and no
        // change is ever reported.
        return false;
    }

    // endregion
}
