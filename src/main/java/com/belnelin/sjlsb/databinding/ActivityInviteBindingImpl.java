/*
 * Binds the invite screen's views to an InviteViewModel and four click listeners. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind, and LiveData changes set
 * bits through onFieldChange. executeBindings later takes and clears the flags under the lock,
 * reads the view model's three LiveData fields and turns their values into strings. It then writes
 * only the views whose bits are set. The refresh layout reports back to this class through
 * onRefreshPosition.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cpa.task.ViewBindingAdapters;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.entity.InviteRecomEntity;
import com.belnelin.sjlsb.generated.callback.OnRefreshListener;
import com.belnelin.sjlsb.model.InviteViewModel;

/**
 * The listener held in mCallback12 is built around this object, so refresh events from the layout
 * arrive at onRefreshPosition.
 */
public class ActivityInviteBindingImpl extends ActivityInviteBinding implements OnRefreshListener.PositionRefreshCallback {

  /**
   * This layout has no included layouts, so mapBindings is given null for them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 13 to 20 are
   * found this way, and the lower slots are found by their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131299027, 13);
    sViewsWithIds.put(2131297038, 14);
    sViewsWithIds.put(2131297745, 15);
    sViewsWithIds.put(2131296675, 16);
    sViewsWithIds.put(2131298800, 17);
    sViewsWithIds.put(2131298911, 18);
    sViewsWithIds.put(2131299030, 19);
    sViewsWithIds.put(2131296959, 20);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  /**
   * The mboundView fields are views that carry bindings but have no field on the base class. The
   * digits are their slots in the bindings array.
   */
  @NonNull
  public final TextView mboundView10;
  @NonNull
  public final NoDoubleClickLinearLayout mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final TextView mboundView4;
  @NonNull
  public final TextView mboundView5;
  @NonNull
  public final NoDoubleClickLinearLayout mboundView6;
  @NonNull
  public final TextView mboundView7;
  @NonNull
  public final TextView mboundView8;
  @NonNull
  public final NoDoubleClickLinearLayout mboundView9;
  /**
   * Built once in the constructor and passed to the refresh layout only on a full bind. Keeping it
   * in a field means every full bind hands over the same listener.
   */
  @Nullable
  public final SwipeRefreshLayout.OnRefreshListener mCallback12;

  /**
   * Looks up 21 slots (0 to 20) under the root and passes the filled array to the array
   * constructor.
   */
  public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  /**
   * The 3 is the number of observable fields this binding watches. It matches registration slots 0
   * to 2 used in executeBindings.
   */
  public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (FrameLayout) bindings[16]
        , (NoDoubleClickImageView) bindings[20]
        , (NoDoubleClickImageView) bindings[11]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[15]
        , (SwipeRefreshLayout) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (NestedScrollView) bindings[13]
        , (TitleView) bindings[19]
        );
    // Clears the marker tags that mapBindings used to find each view, leaving the views' tags
    // null.
    this.posterButton.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (NoDoubleClickLinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (NoDoubleClickLinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (NoDoubleClickLinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.refreshLayout.setTag(null);
    this.inviteCodeText.setTag(null);
    // Stores this binding on the root view, so the library can get the binding back from the view
    // later.
    this.setRootTag(root);
    // listeners
    mCallback12 = new OnRefreshListener(this, 1);
    // This must run after mCallback12 is assigned, because the full bind it schedules passes that
    // listener to bindRefresh.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is a bit no setter uses, and every mask tested in executeBindings includes it
        // (0x147, 0x141, 0x110, 0x100 and the rest). This single bit therefore forces every view
        // to be written. Assigning instead of OR-ing loses nothing, since 0x100 already covers all
        // the others.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports only this binding's own flags, because there are no child bindings to ask.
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
    if (29 == variableId) {
        setRightClickListener((View.OnClickListener) variable);
    }
    else if (35 == variableId) {
        setBackClickListener((View.OnClickListener) variable);
    }
    else if (28 == variableId) {
        setLeftClickListener((View.OnClickListener) variable);
    }
    else if (45 == variableId) {
        setViewModel((InviteViewModel) variable);
    }
    else if (32 == variableId) {
        setRuleClickListener((View.OnClickListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelInviteRecomLiveData((MutableLiveData<InviteRecomEntity>) object, fieldId);
        case 1 :
            return onChangeViewModelShareCountLiveData((MutableLiveData<Integer>) object, fieldId);
        case 2 :
            return onChangeViewModelUserLiveData((MutableLiveData<UserEntity>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a fieldId of 0, a change to the whole value, counts. Setting bit 0x1 triggers the 0x141
   * block, which recomputes and rewrites the four statistics texts.
   */
  public final boolean onChangeViewModelInviteRecomLiveData(MutableLiveData<InviteRecomEntity> ViewModelInviteRecomLiveData, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  /**
   * Bit 0x2 triggers the 0x142 block, which recomputes the share count string.
   */
  public final boolean onChangeViewModelShareCountLiveData(MutableLiveData<Integer> ViewModelShareCountLiveData, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }
  /**
   * Bit 0x4 triggers the 0x144 block, which recomputes the user id text.
   */
  public final boolean onChangeViewModelUserLiveData(MutableLiveData<UserEntity> ViewModelUserLiveData, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    return false;
  }

  @Override
  public void setLeftClickListener(@Nullable View.OnClickListener LeftClickListener) {
    this.mOnLeftClickListener = LeftClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(28);
    // requestRebind schedules executeBindings instead of running it now, so several setter calls
    // in a row share one bind.
    super.requestRebind();
  }
  @Override
  public void setRightClickListener(@Nullable View.OnClickListener RightClickListener) {
    this.mOnRightClickListener = RightClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
    this.mOnBackClickListener = BackClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setRuleClickListener(@Nullable View.OnClickListener RuleClickListener) {
    this.mOnRuleClickListener = RuleClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable InviteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Copies the fields into locals once, so the whole pass works from one set of values even if a
    // setter runs meanwhile.
    View.OnClickListener rightClickListener = mOnRightClickListener;
    View.OnClickListener backClickListener = mOnBackClickListener;
    View.OnClickListener leftClickListener = mOnLeftClickListener;
    InviteViewModel viewModel = mViewModel;
    View.OnClickListener ruleClickListener = mOnRuleClickListener;
    String incomeAllText = null;
    String validNumAllText = null;
    String userIdText = null;
    String incomeTodayText = null;
    String shareCountText = null;
    String validNumTodayText = null;

    // 0x147 is the union of the three LiveData masks. If none of those bits is set, the view model
    // is not read at all.
    if ((dirtyFlags & 0x147L) != 0) {
        if ((dirtyFlags & 0x141L) != 0) {
            LiveData<InviteRecomEntity> viewModelInviteRecomLiveData = null;
            if (viewModel != null) {
                viewModelInviteRecomLiveData = viewModel.inviteRecomLiveData;
            }
            // Points slot 0 at the current view model's LiveData, so onFieldChange hears about its
            // changes. A null value leaves the slot with nothing to observe.
            updateLiveDataRegistration(0, viewModelInviteRecomLiveData);

            InviteRecomEntity viewModelInviteRecomLiveDataValue = null;
            if (viewModelInviteRecomLiveData != null) {
                viewModelInviteRecomLiveDataValue = viewModelInviteRecomLiveData.getValue();
            }

            // With no view model or no value yet, the zero defaults go through String.valueOf, so
            // counts show "0" and amounts show "0.0". A value such as incomeAll 12.5 shows "12.5".
            int validNumAll = 0;
            float incomeAll = 0f;
            int validNumToday = 0;
            float incomeToday = 0f;
            if (viewModelInviteRecomLiveDataValue != null) {
                validNumAll = viewModelInviteRecomLiveDataValue.validNumAll;
                incomeAll = viewModelInviteRecomLiveDataValue.incomeAll;
                validNumToday = viewModelInviteRecomLiveDataValue.validNumToday;
                incomeToday = viewModelInviteRecomLiveDataValue.incomeToday;
            }
            validNumAllText = String.valueOf(validNumAll);
            incomeAllText = String.valueOf(incomeAll);
            validNumTodayText = String.valueOf(validNumToday);
            incomeTodayText = String.valueOf(incomeToday);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            LiveData<Integer> viewModelShareCountLiveData = null;
            if (viewModel != null) {
                viewModelShareCountLiveData = viewModel.shareCountLiveData;
            }
            updateLiveDataRegistration(1, viewModelShareCountLiveData);

            // safeUnbox turns a null Integer into 0. A missing view model or unset value therefore
            // shows "0" rather than throwing.
            shareCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelShareCountLiveData != null ? viewModelShareCountLiveData.getValue() : null));
        }
        if ((dirtyFlags & 0x144L) != 0) {
            LiveData<UserEntity> viewModelUserLiveData = null;
            if (viewModel != null) {
                viewModelUserLiveData = viewModel.userLiveData;
            }
            updateLiveDataRegistration(2, viewModelUserLiveData);

            UserEntity viewModelUserLiveDataValue = null;
            if (viewModelUserLiveData != null) {
                viewModelUserLiveDataValue = viewModelUserLiveData.getValue();
            }
            // With no user value the fallback 0 is used, so the text reads "0".
            userIdText = String.valueOf(viewModelUserLiveDataValue != null ? viewModelUserLiveDataValue.userId : 0);
        }
    }

    // Each write below is guarded by its own bit plus 0x100. A setter call touches only its one
    // view, while a full invalidate rewrites them all.
    if ((dirtyFlags & 0x110L) != 0) {
        this.posterButton.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView10, incomeAllText);
        TextViewBindingAdapter.setText(this.mboundView5, validNumTodayText);
        TextViewBindingAdapter.setText(this.mboundView7, validNumAllText);
        TextViewBindingAdapter.setText(this.mboundView8, incomeTodayText);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        this.mboundView2.setOnClickListener(ruleClickListener);
    }
    if ((dirtyFlags & 0x144L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, userIdText);
    }
    // Runs only on a full invalidate, because both calls use a constant or the fixed mCallback12
    // rather than any variable.
    if ((dirtyFlags & 0x100L) != 0) {
        ViewBindingAdapters.bindLine(this.mboundView4, 2);
        ViewBindingAdapters.bindRefresh(this.refreshLayout, this.mCallback12, null);
    }
    if ((dirtyFlags & 0x120L) != 0) {
        this.mboundView6.setOnClickListener(leftClickListener);
    }
    if ((dirtyFlags & 0x108L) != 0) {
        this.mboundView9.setOnClickListener(rightClickListener);
    }
    if ((dirtyFlags & 0x142L) != 0) {
        TextViewBindingAdapter.setText(this.inviteCodeText, shareCountText);
    }
  }

  @Override
  public final void onRefreshPosition(int position) {
    boolean viewModelLoading = false;
    InviteViewModel viewModel = mViewModel;
    viewModelLoading = (viewModel != null);

    if (viewModelLoading) {
      viewModel.setLoading(false);
    }
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x100.
   * Every read and write in this class holds this object's lock. The bit meanings are listed
   * below.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.inviteRecomLiveData
      flag 1 (0x2L): viewModel.shareCountLiveData
      flag 2 (0x4L): viewModel.userLiveData
      flag 3 (0x8L): rightClickListener
      flag 4 (0x10L): backClickListener
      flag 5 (0x20L): leftClickListener
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): ruleClickListener
    flag mapping end*/
}
