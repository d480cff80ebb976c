/*
 * Binds a MyVideoMenuEntity to a menu row that has an image resource, a name and a count label.
 * setMenu and invalidateAll record dirty bits and request a rebind. executeBindings reads and
 * clears those bits, builds a bracketed count only for positive numbers, and writes all three
 * views.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cpa.task.ViewBindingAdapters;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.myvideo.MyVideoMenuEntity;

public class ItemMyMenuBindingImpl extends ItemMyMenuBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final NoDoubleClickLinearLayout mboundView0;
  @NonNull
  public final ImageView mboundView1;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final TextView mboundView3;

  public ItemMyMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: the clickable root and three tagged children at indexes 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemMyMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (NoDoubleClickLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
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
    // Only variable id 8 maps to setMenu; any other id is rejected with false.
    if (8 == variableId) {
      setMenu((MyVideoMenuEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenu(@Nullable MyVideoMenuEntity Menu) {
    this.mMenu = Menu;
    synchronized(this) {
      // ORing keeps a pending 0x2 invalidation while flagging the menu itself as changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The snapshot is taken and cleared atomically, so a setMenu that runs at the same time
    // schedules a new pass rather than being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyVideoMenuEntity Menu = mMenu;
    long menuChanged = dirtyFlags & 0x3L;
    int menuNum = 0;
    String numText = null;
    String MenuName;
    int menuImgRes;
    boolean hasNum;

    if (menuChanged != 0) {
        if (Menu != null) {
          MenuName = Menu.name;
          menuNum = Menu.num;
          menuImgRes = Menu.imgRes;
        } else {
          menuImgRes = 0;
          menuNum = 0;
          MenuName = null;
        }
        hasNum = menuNum > 0;
        if (menuChanged != 0) {
            if (hasNum) {
                // Bit 0x8 in the local copy tells the label step below that the count is positive.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
    } else {
        // These defaults are never bound, because without a 0x3 bit the view update is skipped.
        hasNum = false;
        menuImgRes = 0;
        MenuName = null;
    }
    // the count is shown in brackets only when it is positive
    String numLabel;
    // For example, num 5 gives "(5)", while num 0 or a negative count leaves the label null.
    if ((dirtyFlags & 0x8L) != 0) {
        numLabel = "(" + menuNum + ")";
    } else {
        numLabel = null;
    }
    long rebind = dirtyFlags & 0x3L;
    // Both the change mask and hasNum must hold, so a zero count binds null and clears any earlier
    // label text.
    if (rebind != 0 && hasNum) {
        numText = numLabel;
    }
    if (rebind != 0) {
        ViewBindingAdapters.bindSrc(this.mboundView1, menuImgRes);
        TextViewBindingAdapter.setText(this.mboundView2, MenuName);
        TextViewBindingAdapter.setText(this.mboundView3, numText);
    }
  }
}
