/*
 * Binds a OneCashItemEntity to a cash-option row, where the item's url and status drive a rounded
 * image and a selection image. The title and divider views are found by id and kept in fields, but
 * executeBindings never writes to them. Dirty bits set by setItem or invalidateAll control each
 * update.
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

import com.makeramen.roundedimageview.RoundedImageView;
import app.cpa.task.ViewBindingAdapters;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cash.entity.OneCashItemEntity;

public class ItemOnecashBindingImpl extends ItemOnecashBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings places the views found by these ids in binding slots 3 to 5, while the tagged
    // root and the two images take slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_divider, 3);
    sViewsWithIds.put(R.id.bottom_divider, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final NoDoubleClickLinearLayout mboundView0;
  @NonNull
  public final RoundedImageView mboundView1;
  @NonNull
  public final ImageView mboundView2;

  public ItemOnecashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemOnecashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is the title, and slots 3 and 4 are the top and bottom dividers, as the static map
    // assigns them.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (View) bindings[3]
        , (View) bindings[4]
        );
    this.mboundView0 = (NoDoubleClickLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RoundedImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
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
    // Variable id 8 is the only one handled here.
    if (8 == variableId) {
      setItem((OneCashItemEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OneCashItemEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      // Marks the item as dirty with bit 0x1, alongside any pending 0x2.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means an item set during this pass schedules another
      // pass.
      mDirtyFlags = 0;
    }
    OneCashItemEntity Item = mItem;
    long itemChanged = dirtyFlags & 0x3L;
    String ItemUrl;
    boolean itemStatusInt1;
    boolean itemStatusNot1;

    if (itemChanged != 0) {
        int itemStatus;
        if (Item != null) {
          ItemUrl = Item.url;
          itemStatus = Item.status;
        } else {
          // A null item behaves as status 0, with no url and the not-selected state.
          ItemUrl = null;
          itemStatus = 0;
        }
        itemStatusInt1 = itemStatus == 1;
        // When computed, the two flags are always opposite: status 1 gives true and false, and any
        // other status gives false and true.
        itemStatusNot1 = itemStatus != 1;
    } else {
        ItemUrl = null;
        itemStatusInt1 = false;
        itemStatusNot1 = false;
    }
    if (itemChanged != 0) {
        // For example, status 1 passes false to bindImage and true to bindSelected, while status 0
        // passes true and false.
        ViewBindingAdapters.bindImage(this.mboundView1, ItemUrl, itemStatusNot1, null, 0);
        ViewBindingAdapters.bindSelected(this.mboundView2, itemStatusInt1);
    }
  }
}
