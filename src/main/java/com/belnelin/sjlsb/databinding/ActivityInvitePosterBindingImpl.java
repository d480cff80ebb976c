/*
 * Connects three click listeners to three layouts of the poster screen. Each listener setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings clears the
 * flags under the lock and sets the listener on each layout whose own bit, or the full-bind bit
 * 0x10, is set. No observable fields are registered, so only listener setters and invalidateAll
 * lead to a bind.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnelin.sjlsb.inviteposter.InvitePosterViewModel;

public class ActivityInvitePosterBindingImpl extends ActivityInvitePosterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298135, 4);
    sViewsWithIds.put(2131299111, 5);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;
  @NonNull
  public final LinearLayout mboundView2;
  @NonNull
  public final LinearLayout mboundView3;

  public ActivityInvitePosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, 0 to 5, are looked up under the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityInvitePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields, which matches onFieldChange returning false for any input.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (ViewPager) bindings[5]
        );
    // mboundView1 to mboundView3 each receive one listener in executeBindings. mboundView0 only
    // has its marker tag cleared.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is outside every setter's bit and inside each mask tested in executeBindings (0x11,
        // 0x14, 0x18), so it forces all three listeners to be set.
        mDirtyFlags = 0x10L;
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
    if (33 == variableId) {
        setFirstClickListener((View.OnClickListener) variable);
    }
    else if (45 == variableId) {
        setViewModel((InvitePosterViewModel) variable);
    }
    else if (40 == variableId) {
        setThirdClickListener((View.OnClickListener) variable);
    }
    else if (31 == variableId) {
        setSecondClickListener((View.OnClickListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Nothing is registered for observation, so no field change can call for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable InvitePosterViewModel ViewModel) {
  }
  @Override
  public void setThirdClickListener(@Nullable View.OnClickListener ThirdClickListener) {
    this.mOnThirdClickListener = ThirdClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setFirstClickListener(@Nullable View.OnClickListener FirstClickListener) {
    this.mOnFirstClickListener = FirstClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setSecondClickListener(@Nullable View.OnClickListener SecondClickListener) {
    this.mOnSecondClickListener = SecondClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reads the listener fields once, so each view gets the value current at the start of this
    // pass.
    View.OnClickListener firstClickListener = mOnFirstClickListener;
    View.OnClickListener thirdClickListener = mOnThirdClickListener;
    View.OnClickListener secondClickListener = mOnSecondClickListener;

    if ((dirtyFlags & 0x11L) != 0) {
        this.mboundView1.setOnClickListener(firstClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.mboundView2.setOnClickListener(thirdClickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView3.setOnClickListener(secondClickListener);
    }
  }

  /**
   * Starts all ones until the constructor's invalidateAll replaces it with 0x10.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): firstClickListener
      flag 2 (0x4L): thirdClickListener
      flag 3 (0x8L): secondClickListener
    flag mapping end*/
}
