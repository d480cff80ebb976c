/*
 * Binds a DownloadVideoViewModel to a layout whose root is itself a SwipeRefreshLayout, using two
 * dirty bits: 0x2 for a full rebind and 0x1 for a view-model change. The constructor maps the
 * views, creates one refresh listener and calls invalidateAll. executeBindings later takes and
 * clears the bits under the lock and attaches the listener only when 0x2 was set. When the refresh
 * callback runs, it reads the current view model and, if one is set, calls setLoading(false) on
 * it.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.sjlsb.downloadvideo.DownloadVideoViewModel;
import com.belnelin.sjlsb.generated.callback.OnRefreshListener;

import app.cpa.task.ViewBindingAdapters;

public class FragmentDownloadVideoBindingImpl extends FragmentDownloadVideoBinding implements OnRefreshListener.PositionRefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id entry fills slot 1, which the constructor casts to the RecyclerView; slot
        // 0 is the root, so mapBindings below is sized 2.
        sViewsWithIds.put(2131298179, 1);
    }

    public FragmentDownloadVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentDownloadVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
        );
        // The root is also slot 0, so this clears the tag on the same view passed to the
        // superclass as swipeRefreshLayout.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnRefreshListener(this, 1);
        // Runs after mCallback6 is assigned, so the pass it schedules hands a non-null listener to
        // bindRefresh; it also replaces the all-ones starting value of mDirtyFlags with 0x2.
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
        // 45 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false.
        if (45 == variableId) {
            setViewModel((DownloadVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x1 is set, so a view-model change alone does not re-attach the refresh
            // listener; the callback reads mViewModel when it runs instead.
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
            ViewBindingAdapters.bindRefresh(this.swipeRefreshLayout, mCallback6, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once in the constructor with this object as callback and source id 1; the callback
     * below never reads that id.
     */
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback6;

    // Called when the swipe layout requests a refresh
    @Override
    public final void _internalCallbackOnRefreshPosition(int sourceId) {
        // Read once into a local so the null check and the call use the same object even if
        // setViewModel runs in between.
        DownloadVideoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model set, a refresh does nothing.
            viewModel.setLoading(false);
        }
    }

}
