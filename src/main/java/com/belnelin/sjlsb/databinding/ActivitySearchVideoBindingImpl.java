/*
 * Binds the search-video screen so that two container layouts swap visibility depending on whether
 * the view model's keyword holds non-blank text. setViewModel stores the model and raises a dirty
 * bit. executeBindings then reads viewModel.keyword, registers it as observed field 0 and sets the
 * visibility of mboundView1 and mboundView2. Later keyword changes reach onFieldChange, which sets
 * bit 0x1 so the library schedules another executeBindings. All reads and writes of mDirtyFlags
 * happen under the object's lock.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringUtils;

public class ActivitySearchVideoBindingImpl extends ActivitySearchVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids and their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        // Eight views found by id fill slots 3 to 10 of the bindings array; slots 0 to 2 hold the
        // root and the two tagged layouts whose visibility is bound.
        sViewsWithIds.put(2131296929, 3);
        sViewsWithIds.put(2131298318, 4);
        sViewsWithIds.put(2131297787, 5);
        sViewsWithIds.put(2131296947, 6);
        sViewsWithIds.put(2131298182, 7);
        sViewsWithIds.put(2131298184, 8);
        sViewsWithIds.put(2131296683, 9);
        sViewsWithIds.put(2131298206, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public ActivitySearchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: three tagged views plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySearchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one observable, the keyword LiveData, is
        // tracked.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.belnelin.sjlsb.widget.SearchView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the highest of the three flags; the 0x7 mask in executeBindings
                // includes it, so a full invalidation recomputes both visibilities.
                mDirtyFlags = 0x4L;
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
        if (45 == variableId) {
            setViewModel((com.belnelin.sjlsb.searchvideo.SearchVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnelin.sjlsb.searchvideo.SearchVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read keyword from the new model and move the LiveData
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData passed to updateLiveDataRegistration(0, ...); no other
        // index is registered, so any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        // Field id 0 reports that the LiveData's value changed; returning true tells the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGetValue = null;
        boolean viewModelKeywordGetValueNotNullBlankTrue = false;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        com.belnelin.sjlsb.searchvideo.SearchVideoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;

        // Any of the three flags (0x1 keyword, 0x2 view model, 0x4 full invalidation) leads to the
        // same recomputation, because both visibilities depend on the keyword.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelKeyword = viewModel.keyword;
                    }
                    // This runs even when viewModelKeyword is null, so a null view model removes
                    // the observer from any earlier LiveData.
                    updateLiveDataRegistration(0, viewModelKeyword);

                    if (viewModelKeyword != null) {
                        viewModelKeywordGetValue = viewModelKeyword.getValue();
                    }

                    // StringUtils.isNotBlank decides what counts as blank; a null value, as with
                    // no view model or an unset LiveData, is passed in unchanged.
                    viewModelKeywordGetValueNotNullBlankTrue = StringUtils.isNotBlank(viewModelKeywordGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelKeywordGetValueNotNullBlankTrue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // with a keyword the second layout is shown instead of the first
                mboundView1Visibility = ((viewModelKeywordGetValueNotNullBlankTrue) ? (View.GONE) : (View.VISIBLE));
                mboundView2Visibility = ((viewModelKeywordGetValueNotNullBlankTrue) ? (View.VISIBLE) : (View.GONE));
        }
        // Both setVisibility calls run under the same mask; for example, after keyword is set to
        // "cat" and isNotBlank returns true, flag 0x1 leads here with mboundView1 GONE and
        // mboundView2 VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    // dirty flags: 0x1L viewModel.keyword, 0x2L viewModel, 0x4L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
