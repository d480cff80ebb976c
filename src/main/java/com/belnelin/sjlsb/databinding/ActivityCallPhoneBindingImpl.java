/*
 * Binds the call screen's views to a CallPhoneViewModel and two plain strings. The view model's
 * callerNumber and callState LiveData are observed: callState decides which of two groups of views
 * is visible, and callerNumber fills two text views. nameText and titleText each fill one more
 * text view. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits and touches only the views they cover. Three click listeners
 * route by number through onViewClick to answerCall or hangUp.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import view.click.ClickListenerAdapter;

public class ActivityCallPhoneBindingImpl extends ActivityCallPhoneBinding implements ClickListenerAdapter.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views without binding expressions are mapped by id into slots 10 to 15 of the bindings
     * array, so the base constructor can receive them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnelin.sjlsb.R.id.imageMute, 10);
        sViewsWithIds.put(com.belnelin.sjlsb.R.id.answerIcon, 11);
        sViewsWithIds.put(com.belnelin.sjlsb.R.id.speakerIcon, 12);
        sViewsWithIds.put(com.belnelin.sjlsb.R.id.hangupIcon, 13);
        sViewsWithIds.put(com.belnelin.sjlsb.R.id.animationView, 14);
        sViewsWithIds.put(2131296987, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickImageView mboundView1;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickImageView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    /**
     * Attached to mboundView2. Its number 2 leads to hangUp in onViewClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to mboundView8. Its number 3 also leads to hangUp.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Attached to mboundView1. Its number 1 leads to answerCall.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * 16 is the bindings array size. Slots 0 to 9 hold the views cast in the other constructor,
     * and slots 10 to 15 hold the ones listed in sViewsWithIds.
     */
    public ActivityCallPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityCallPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration ids 0 (callerNumber)
        // and 1 (callState).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[14]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.belnelin.sjlsb.lockscreen.MyUpVideoView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerAdapter(this, 2);
        mCallback5 = new ClickListenerAdapter(this, 3);
        mCallback3 = new ClickListenerAdapter(this, 1);
        // Runs after the three callbacks exist, because the full rebind it requests is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 alone is enough for a full rebind, because every mask executeBindings
                // tests (0x33, 0x31, 0x32, 0x24, 0x28, 0x20) includes it.
                mDirtyFlags = 0x20L;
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
        // 15, 1 and 45 are the ids that setNameText, setTitleText and setViewModel pass to
        // notifyPropertyChanged. Unknown ids return false.
        if (15 == variableId) {
            setNameText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setViewModel((com.belnelin.sjlsb.callphone.CallPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Flag 0x8 is tested only by mask 0x28, so a new title rewrites mboundView5 and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNameText(@Nullable String NameText) {
        this.mNameText = NameText;
        synchronized(this) {
            // Flag 0x4 is tested only by mask 0x24, so a new name rewrites mboundView3 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belnelin.sjlsb.callphone.CallPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 lies in both 0x31 and 0x32. A new view model therefore re-reads and
            // re-registers both LiveData and refreshes every text and visibility that depends on
            // them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for callerNumber and 1
        // for callState. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallerNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCallState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCallerNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCallerNumber, int fieldId) {
        // Only fieldId 0 counts. It sets flag 0x1, which masks 0x31 and 0x33 test, and returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCallState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCallState, int fieldId) {
        // Sets flag 0x2, which masks 0x32 and 0x33 test and which drives every visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so later changes set new bits for the next
        // pass. Bits 0x40 to 0x800 are then added only to this local copy, to record which way
        // each callState test went.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working values for this pass. The two ints for the view groups end up as View.VISIBLE or
        // View.GONE, and the unboxed callState stays 0 whenever callState is not re-read.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt2ViewMODEL2OTHER = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt4VIEWVISIBLEGONE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt9ViewMODEL8GONE2VISIBLE = false;
        int viewModelCallStateViewMODEL2GONE3VISIBLE = 0;
        java.lang.String nameText = mNameText;
        java.lang.String viewModelCallerNumberGetValue = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValue = null;
        com.belnelin.sjlsb.callphone.CallPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCallState = null;
        int viewModelCallStateViewMODEL8GONE2VISIBLE = 0;
        java.lang.String titleText = mTitleText;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallerNumber = null;

        // 0x33 covers callerNumber, callState, the view model and the full-rebind flag. A change
        // to nameText or titleText alone skips this block.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callerNumber
                        viewModelCallerNumber = viewModel.callerNumber;
                    }
                    // Registering even a null LiveData drops observation of one held by a previous
                    // view model.
                    updateLiveDataRegistration(0, viewModelCallerNumber);


                    if (viewModelCallerNumber != null) {
                        // read viewModel.callerNumber.getValue()
                        viewModelCallerNumberGetValue = viewModelCallerNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callState
                        viewModelCallState = viewModel.callState;
                    }
                    updateLiveDataRegistration(1, viewModelCallState);


                    // A null view model, LiveData or value becomes 0 through safeUnbox below. 0
                    // matches none of 2, 4 or 9, so both view groups end up GONE.
                    if (viewModelCallState != null) {
                        // read viewModel.callState.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValue = viewModelCallState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.callState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.callState.getValue()) == (2)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt2ViewMODEL2OTHER = (androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValue1) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.callState.getValue()) == (4)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt4VIEWVISIBLEGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValue1) == (4);
                // Records the callState == 2 result in the local flags: bit 0x80 for true, 0x40
                // for false.
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt2ViewMODEL2OTHER) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Records callState == 4 as bit 0x800 or 0x400. Bit 0x400 gates the == 9 test just
                // after this block.
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt4VIEWVISIBLEGONE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.callState.getValue()) == (2)) ? View.VISIBLE : View.GONE
                    viewModelCallStateViewMODEL2GONE3VISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt2ViewMODEL2OTHER) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.callState.getValue()) == (9), only when it is not (4)
        androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt9ViewMODEL8GONE2VISIBLE = ((dirtyFlags & 0x400L) != 0) && (androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValue1 == (9));
        // Together with the 0x400 test above, this makes the second group's condition true exactly
        // when callState is 4 or 9. For example, 9 sets 0x400 and passes the == 9 test, while 4
        // skips that test but is forced true here. 2 fails both, so the first group is VISIBLE and
        // the second is GONE.
        if ((dirtyFlags & 0x32L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt4VIEWVISIBLEGONE) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt9ViewMODEL8GONE2VISIBLE = true;
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt9ViewMODEL8GONE2VISIBLE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }



            // read (callState == (4) || callState == (9)) ? View.VISIBLE : View.GONE
            viewModelCallStateViewMODEL8GONE2VISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCallStateGetValueInt9ViewMODEL8GONE2VISIBLE) ? (View.VISIBLE) : (View.GONE));
        }
        // mboundView1 to mboundView5 follow callState == 2, while mboundView6, mboundView8,
        // mboundView9 and timeLabel follow callState being 4 or 9. All nine views are set on every
        // callState change, so none keeps an earlier visibility.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(viewModelCallStateViewMODEL2GONE3VISIBLE);
            this.mboundView2.setVisibility(viewModelCallStateViewMODEL2GONE3VISIBLE);
            this.mboundView3.setVisibility(viewModelCallStateViewMODEL2GONE3VISIBLE);
            this.mboundView4.setVisibility(viewModelCallStateViewMODEL2GONE3VISIBLE);
            this.mboundView5.setVisibility(viewModelCallStateViewMODEL2GONE3VISIBLE);
            this.mboundView6.setVisibility(viewModelCallStateViewMODEL8GONE2VISIBLE);
            this.mboundView8.setVisibility(viewModelCallStateViewMODEL8GONE2VISIBLE);
            this.mboundView9.setVisibility(viewModelCallStateViewMODEL8GONE2VISIBLE);
            this.timeLabel.setVisibility(viewModelCallStateViewMODEL8GONE2VISIBLE);
        }
        // Click listeners are attached only on a full rebind (0x20), since the callback fields are
        // final.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        // 0x24 means nameText changed or a full rebind was requested.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameText);
        }
        // callerNumber is shown in both mboundView4 and mboundView6, which belong to different
        // visibility groups. The number therefore stays on screen whenever callState is 2, 4 or 9.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCallerNumberGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCallerNumberGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, titleText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 (mboundView1) calls answerCall, and 2 (mboundView2) and 3 (mboundView8)
        // call hangUp. Clicks with no view model set are ignored.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnelin.sjlsb.callphone.CallPhoneViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hangUp();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnelin.sjlsb.callphone.CallPhoneViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.answerCall();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnelin.sjlsb.callphone.CallPhoneViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hangUp();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callerNumber
        flag 1 (0x2L): viewModel.callState
        flag 2 (0x4L): nameText
        flag 3 (0x8L): titleText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): callState == (2) is false
        flag 7 (0x80L): callState == (2) is true
        flag 8 (0x100L): callState == (4) || callState == (9) is false
        flag 9 (0x200L): callState == (4) || callState == (9) is true
        flag 10 (0x400L): callState == (4) is false
        flag 11 (0x800L): callState == (4) is true
    flag mapping end*/
}
