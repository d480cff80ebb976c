/*
 * Concrete binding for the banner item. mapBindings fills a two-slot array with the
 * ConstraintLayout root and the iv image, and the constructor passes iv to the superclass.
 * setVariable accepts only the entity ID, and mDirtyFlags tracks whether a rebind is pending until
 * executeBindings clears it.
 */
package com.belnelin.common_dear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.bean.BannerEntity;

import app.binding.ids.DataBindingIds;

public class ItemCommonBannerBindingImpl extends ItemCommonBannerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is where mapBindings puts iv; slot 0 is the root, which is why the array size passed
    // below is 2.
    sViewsWithIds.put(R.id.iv, 1);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding reports pending work until executeBindings
   * clears it to 0.
   */
  public long mDirtyFlags = -1;

  public ItemCommonBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemCommonBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
        // flag.
        mDirtyFlags = 2;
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
    // Only the entity ID is accepted; any other ID changes nothing and returns false.
    if (DataBindingIds.entity == variableId) {
      // A value that is not a BannerEntity throws ClassCastException at this cast.
      setEntity((com.belnelin.common_dear.bean.BannerEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * The body is empty, so setting an entity neither stores it nor marks the binding dirty.
   */
  public void setEntity(@Nullable com.belnelin.common_dear.bean.BannerEntity Entity) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
