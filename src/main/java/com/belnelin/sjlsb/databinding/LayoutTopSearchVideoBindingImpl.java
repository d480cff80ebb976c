/*
 * Generated binding that wires a single click. The constructor maps a three-slot view array, keeps
 * the root and the frame at slot 1, creates an OnClickCallback with source ID 1, and marks the
 * binding dirty. executeBindings attaches that callback to the frame when bit 0x2 is set. A click
 * then runs _internalCallbackOnClick, which calls prepareService on the current view model if
 * there is one. Setting the view model only sets bit 0x1 and requests a rebind. Because the
 * listener reads mViewModel at click time, a model set later still takes effect.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickFrameLayout;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.video.VideoViewModel;

import app.generated.binding.callback.click.OnClickCallback;

public class LayoutTopSearchVideoBindingImpl extends LayoutTopSearchVideoBinding implements OnClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only image_view is mapped by ID. The frame at slot 1 and the root at slot 0 are filled
        // by mapBindings without an ID entry, and their tags are cleared below.
        sViewsWithIds.put(R.id.image_view, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NoDoubleClickFrameLayout mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public LayoutTopSearchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutTopSearchVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NoDoubleClickImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (NoDoubleClickFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so it exists when the first
        // executeBindings attaches it.
        mCallback1 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings tests before attaching the listener.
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
        // Only variable ID 45 is accepted. Any other ID returns false and leaves the binding
        // unchanged.
        if (45 == variableId) {
            setViewModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so a view model set before the first rebind does not
            // stop the listener from being attached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 45, then schedules the rebind through the super call.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while this method runs
            // lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction, dirtyFlags is 0x2 and the listener is attached. After a later
        // setViewModel it is 0x1, the test fails, and the listener already in place is kept.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The field is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs meanwhile.
        VideoViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId and the clicked view are ignored, since this binding has only the one
            // callback.
            viewModel.prepareService();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
