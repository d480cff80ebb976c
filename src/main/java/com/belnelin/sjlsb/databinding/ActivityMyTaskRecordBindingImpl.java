/*
 * Concrete binding for the task-record layout. The constructor maps fourteen inflated views into
 * the base class fields, creates one refresh listener that is given this binding, and requests a
 * full rebind. executeBindings clears the dirty word under the lock and installs the listener on
 * refreshLayout through ViewBindingAdapters.bindRefresh when the full-rebind bit 0x2 is set. A
 * refresh then reaches onRefreshPosition, which turns the current model's loading state off. The
 * setter, invalidateAll and executeBindings share one dirty word under synchronized(this).
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cpa.task.ViewBindingAdapters;

import com.belnelin.sjlsb.mine.model.MyTaskRecordModle;

public class ActivityMyTaskRecordBindingImpl extends ActivityMyTaskRecordBinding implements com.belnelin.sjlsb.generated.callback.OnRefreshListener.PositionRefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The twelve entries fill slots 2 to 13. For example, the value 13 becomes frameContainer
        // and 2 becomes watermarkView in the constructor below. Slot 0 is the root, and slot 1 is
        // read as refreshLayout without an entry here.
        sViewsWithIds.put(2131299126, 2);
        sViewsWithIds.put(2131299016, 3);
        sViewsWithIds.put(2131298914, 4);
        sViewsWithIds.put(2131298830, 5);
        sViewsWithIds.put(2131298632, 6);
        sViewsWithIds.put(2131296493, 7);
        sViewsWithIds.put(2131298986, 8);
        sViewsWithIds.put(2131296500, 9);
        sViewsWithIds.put(2131298940, 10);
        sViewsWithIds.put(2131296488, 11);
        sViewsWithIds.put(2131298176, 12);
        sViewsWithIds.put(2131296352, 13);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    public ActivityMyTaskRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has fourteen slots: the root in slot 0, refreshLayout in slot 1, and the
        // twelve looked-up views in slots 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMyTaskRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not in slot order. For
        // example, primaryButton comes from bindings[11] and secondaryButton from bindings[7], so
        // a reordering on either side misassigns views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (com.belnelin.common_dear.widget.NoDoubleClickButton) bindings[11]
            , (com.belnelin.common_dear.widget.NoDoubleClickButton) bindings[7]
            , (com.belnelin.common_dear.widget.NoDoubleClickButton) bindings[9]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[10]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.belnelin.common_dear.widget.WaterMarkView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll, so the first executeBindings hands
        // bindRefresh a non-null listener. This binding goes in as the PositionRefreshCallback
        // with id 1.
        mCallback2 = new com.belnelin.sjlsb.generated.callback.OnRefreshListener(this, 1);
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
            setTaskRecordModel((MyTaskRecordModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskRecordModel(@Nullable MyTaskRecordModle TaskRecordModel) {
        this.mTaskRecordModel = TaskRecordModel;
        synchronized(this) {
            // The OR keeps a pending 0x2. A model set right after construction leaves 0x3, and the
            // listener is still installed on the next pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With only 0x1 set, a new model does not reinstall the listener. The listener reads
        // mTaskRecordModel when it fires, so it picks up the new model anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindRefresh(this.refreshLayout, mCallback2, null);
        }
    }

    @Override
    public final void onRefreshPosition(int position) {
        // taskRecordModel != null
        boolean taskRecordModelJavaLangObjectNull = false;
        // The field is read once into a local, so the check and setLoading use the same object
        // even if the setter replaces it concurrently. The position argument is ignored.
        MyTaskRecordModle taskRecordModel = mTaskRecordModel;

        taskRecordModelJavaLangObjectNull = (taskRecordModel) != (null);
        if (taskRecordModelJavaLangObjectNull) {
            taskRecordModel.setLoading(false);
        }
    }
    // dirty bits; 0x1: taskRecordModel changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
