/*
 * Binds the bind-phone screen's views to a BindPhoneViewModel. Two EditTexts are two-way bound to
 * the view model's verifyCode and phoneNumber LiveData, and two clickable views call
 * sendVerifyCode and bindPhone. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and writes only the
 * affected values into the views. Typed text flows back through the two InverseBindingListeners
 * into the same LiveData, and clicks arrive through ClickListenerAdapter instances that
 * onViewClick routes by number.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import view.click.ClickListenerAdapter;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements ClickListenerAdapter.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids with no binding expressions to slots 5 and 6 of the bindings array, so
     * mapBindings can still hand those views to the base constructor as the ImageView and the
     * TitleView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296929, 5);
        sViewsWithIds.put(2131298914, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for sendCodeText, built with number 1, which onViewClick routes to
     * sendVerifyCode.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener for submitButton, built with number 2, which onViewClick routes to bindPhone.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // listeners
    public InverseBindingListener phoneEditTextListener = new InverseBindingListener() {
        // Runs on every text change in phoneEdit once executeBindings has attached the watcher. It
        // copies the text into viewModel.verifyCode and does nothing if the view model or that
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.getValue()
            //         is viewModel.verifyCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.belnelin.sjlsb.bind.BindPhoneViewModel viewModel = mViewModel;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    // setValue notifies the observer registered in executeBindings, which sets
                    // flag 0x2 and schedules a rebind. That rebind writes the same text back to
                    // phoneEdit, and TextViewBindingAdapter.setText skips the write when the text
                    // is unchanged, so this does not loop.
                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener codeEditTextListener = new InverseBindingListener() {
        // Same pattern for codeEdit: each edit is copied into viewModel.phoneNumber, which sets
        // flag 0x1 through onChangeViewModelPhoneNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber1 = null;
            // viewModel
            com.belnelin.sjlsb.bind.BindPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber1 = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber1) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Collects the layout's 7 views into an array before delegating. Slots 0 to 4 are the views
     * cast in the other constructor, and slots 5 and 6 come from sViewsWithIds.
     */
    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the registration ids 0
        // (phoneNumber) and 1 (verifyCode) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[3]
            , (com.belnelin.common_dear.widget.NoDoubleClickButton) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.belnelin.common_dear.widget.TitleView) bindings[6]
            );
        // Tags of the mapped views are cleared, and setRootTag attaches this binding to the root
        // view.
        this.sendCodeText.setTag(null);
        this.submitButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback2 = new ClickListenerAdapter(this, 2);
        // invalidateAll must come after both callbacks exist, because the first executeBindings
        // attaches mCallback1 and mCallback2 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 is set, yet every mask executeBindings tests (0xf, 0xd, 0xe, 0x8)
                // contains it. A full invalidate therefore rebinds both texts and reattaches all
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (45 == variableId) {
            setViewModel((com.belnelin.sjlsb.bind.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnelin.sjlsb.bind.BindPhoneViewModel ViewModel) {
        // The field is stored before the flag so the next executeBindings reads the new view
        // model. Flag 0x4 lies in both 0xd and 0xe, so both LiveData are read again and registered
        // again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for phoneNumber and 1 for
        // verifyCode. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Only fieldId 0 marks flag 0x1. Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // Same as above for verifyCode, using flag 0x2.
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
        // Flags are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and is bound on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.verifyCode.getValue()
        java.lang.String viewModelVerifyCodeGetValue = null;
        // viewModel.verifyCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        // viewModel
        com.belnelin.sjlsb.bind.BindPhoneViewModel viewModel = mViewModel;
        // viewModel.phoneNumber
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        // viewModel.phoneNumber.getValue()
        java.lang.String viewModelPhoneNumberGetValue = null;

        // 0xf is the union of all four flags. 0xd covers phoneNumber, the view model and a full
        // rebind, and 0xe covers verifyCode, the view model and a full rebind. For example, a
        // verifyCode change alone sets 0x2: 0xe matches, 0xd does not, and only phoneEdit is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    // Registration runs even when the LiveData is null, so an old view model's
                    // LiveData stops being observed. In that case the text below is set to null.
                    updateLiveDataRegistration(0, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    // Registers verifyCode as local field 1, so its changes reach
                    // onChangeViewModelVerifyCode.
                    updateLiveDataRegistration(1, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.getValue()
                        viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidate (flag 0x8), because they never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sendCodeText.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
            // The before, on and after callbacks are null and only the inverse listener is
            // attached, so every edit calls the listener's onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeEditTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // phoneEdit shows verifyCode, the LiveData its inverse listener writes. codeEdit below
            // likewise shows phoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelPhoneNumberGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int position, android.view.View callbackArg_0) {
        // position matches the number given to each ClickListenerAdapter in the constructor. With
        // no view model set, a click does nothing.
        switch(position) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnelin.sjlsb.bind.BindPhoneViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendVerifyCode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnelin.sjlsb.bind.BindPhoneViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.bindPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.verifyCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
