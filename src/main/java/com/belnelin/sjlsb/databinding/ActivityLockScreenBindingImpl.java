/*
 * Binds the lock-screen layout to a LockScreenViewModel, so that two text views follow two
 * LiveData string fields of that view model. setViewModel and the LiveData change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock, then refreshes only the views whose bits were set. Bit 0x1 belongs to the
 * LiveData registered in local slot 0 (getDateLiveData), 0x2 to slot 1 (getTimeLiveData), 0x4 to
 * the view model itself and 0x8 to a full invalidation.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLockScreenBindingImpl extends ActivityLockScreenBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its index in the bindings array that mapBindings fills;
        // indices 3 to 6 feed the base constructor, while indices 0 to 2 are not listed here.
        sViewsWithIds.put(2131299114, 3);
        sViewsWithIds.put(2131296929, 4);
        sViewsWithIds.put(2131296968, 5);
        sViewsWithIds.put(2131297042, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityLockScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLockScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching local field ids 0 and 1, which
        // onFieldChange handles and executeBindings registers.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[6]
            , (com.belnelin.sjlsb.lockscreen.MyUpVideoView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags of the three directly held views are cleared once the views have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings pass writes both text views even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 lies inside both masks 0xd
                // and 0xe in executeBindings, so this bit alone forces both text views to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable id accepted; any other id leaves state unchanged and returns
        // false.
        if (45 == variableId) {
            setViewModel((com.belnelin.sjlsb.lockscreen.LockScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnelin.sjlsb.lockscreen.LockScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new view model causes both LiveData fields
            // to be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the date LiveData
        // and 1 for the time LiveData. Returning true signals that a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onTopTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onBottomTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTopTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TopText, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit; bit 0x1 drives mboundView2 through the 0xd mask in
            // executeBindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBottomTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> BottomText, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 drives mboundView1 through the 0xe mask in executeBindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags in one synchronized step means a change that arrives
        // while the views are updated sets fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeLiveDataGetValue = null;
        com.belnelin.sjlsb.lockscreen.LockScreenViewModel viewModel = mViewModel;
        java.lang.String viewModelDateLiveDataGetValue = null;

        // 0xf covers all four bits; 0xd = 0x1|0x4|0x8 covers the date value and 0xe = 0x2|0x4|0x8
        // the time value. Example: if only the time LiveData changed, dirtyFlags is 0x2, so 0x2 &
        // 0xd = 0 skips the date branch and only mboundView1 is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateLiveData = null;
                if (viewModel != null) {
                    // read viewModel.dateLiveData
                    viewModelDateLiveData = viewModel.getDateLiveData();
                }
                // Registration runs even with a null LiveData, so the observer held in slot 0 is
                // dropped when the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelDateLiveData);

                // With no view model or no LiveData, the value stays null and the text view below
                // receives null text.
                if (viewModelDateLiveData != null) {
                    // read viewModel.dateLiveData.getValue()
                    viewModelDateLiveDataGetValue = viewModelDateLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeLiveData = null;
                if (viewModel != null) {
                    // read viewModel.timeLiveData
                    viewModelTimeLiveData = viewModel.getTimeLiveData();
                }
                updateLiveDataRegistration(1, viewModelTimeLiveData);

                if (viewModelTimeLiveData != null) {
                    // read viewModel.timeLiveData.getValue()
                    viewModelTimeLiveDataGetValue = viewModelTimeLiveData.getValue();
                }
            }
        }
        // The same masks guard the writes, so each view is touched only when its own source or the
        // view model changed.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeLiveDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDateLiveDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateLiveData
        flag 1 (0x2L): viewModel.timeLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
