/*
 * Binds a MyVideoViewModel to a layout with a ConstraintLayout root, five mapped child views and
 * one refresh listener, using two dirty bits: 0x2 for a full rebind and 0x1 for a view-model
 * change. The constructor maps six slots, clears the tags of the root and the refresh container,
 * creates the listener and calls invalidateAll. executeBindings takes and clears the bits under
 * the lock and attaches the listener only when 0x2 was set. The refresh callback calls
 * setLoading(false) on the current view model when one is set.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.generated.callback.OnRefreshListener;
import com.belnelin.sjlsb.myvideo.MyVideoViewModel;

import app.cpa.task.ViewBindingAdapters;

public class FragmentMyVideoBindingImpl extends FragmentMyVideoBinding implements OnRefreshListener.PositionRefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from view ids; slot 1, the SwipeRefreshLayout, has no entry and is
        // filled by mapBindings from the view's tag, and slot 0 is the root.
        sViewsWithIds.put(2131296929, 2);
        sViewsWithIds.put(2131298914, 3);
        sViewsWithIds.put(2131298187, 4);
        sViewsWithIds.put(2131296352, 5);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentMyVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentMyVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to listContainer, 2 to noDataImageView, 4 to recyclerView, 1 to
        // swipeRefreshLayout and 3 to titleView, in the superclass parameter order; a mismatched
        // cast throws during construction.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[1]
                , (TitleView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh container was located through its tag; the tag is cleared now that the view
        // sits in slot 1.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnRefreshListener(this, 1);
        // Runs after mCallback10 is assigned, so the scheduled pass hands a non-null listener to
        // bindRefresh; it also replaces the all-ones starting value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 is the id setViewModel passes to notifyPropertyChanged; any other id returns false so
        // the caller can tell nothing was set.
        if (45 == variableId) {
            setViewModel((MyVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x1 is set, so a new view model does not re-attach the listener; the callback
            // picks up mViewModel when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            mDirtyFlags = 0;
        }
        // the refresh listener is only bound on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind, which happens on the first pass after construction
            // or after any invalidateAll.
            ViewBindingAdapters.bindRefresh(this.swipeRefreshLayout, mCallback10, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once in the constructor with this object as callback and source id 1; the callback
     * below does not read the id.
     */
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback10;

    // Called when the swipe layout requests a refresh
    @Override
    public final void _internalCallbackOnRefreshPosition(int sourceId) {
        // Read once into a local so the null check and the call see the same object even if
        // setViewModel runs in between.
        MyVideoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Without a view model, a refresh does nothing.
            viewModel.setLoading(false);
        }
    }

}
