/*
 * Binds a MySaveTypeEntity to a row that has a name text and a selection icon, shown only when
 * isSelect is true. Dirty bits set by setSaveType or invalidateAll make executeBindings reload the
 * entity and rewrite both views. A pass with no bits set changes nothing.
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

import com.belnelin.common_dear.widget.NoDoubleClickFrameLayout;
import com.belnelin.sjlsb.myvideo.save.MySaveTypeEntity;

public class ItemMySaveTypeBindingImpl extends ItemMySaveTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final NoDoubleClickFrameLayout mboundView0;
  @NonNull
  public final ImageView selectedIcon;

  public ItemMySaveTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, slot 1 the name view and slot 2 the icon, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemMySaveTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (NoDoubleClickFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.selectedIcon = (ImageView) bindings[2];
    this.selectedIcon.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Queues an initial full bind, so a row without a save type still has its name cleared and its
    // icon hidden.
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
    // Accepts variable id 2 only and returns false for any other id.
    if (2 == variableId) {
      setSaveType((MySaveTypeEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSaveType(@Nullable MySaveTypeEntity SaveType) {
    this.mSaveType = SaveType;
    synchronized(this) {
      // Bit 0x1 flags the save type as changed without dropping a pending full rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and zeroed in one locked step, so a change made during binding starts
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String SaveTypeName = null;
    MySaveTypeEntity SaveType = mSaveType;
    long saveTypeChanged = dirtyFlags & 0x3L;
    int iconVisibility = 0;

    if (saveTypeChanged != 0) {
        boolean saveTypeIsSelect;
        if (SaveType != null) {
          SaveTypeName = SaveType.name;
          saveTypeIsSelect = SaveType.isSelect;
        } else {
          // A missing entity counts as unselected: the name binds as null and the icon is hidden.
          saveTypeIsSelect = false;
        }
        if (saveTypeChanged != 0) {
            dirtyFlags |= saveTypeIsSelect ? 0x8L : 0x4L;
        }
        if (!saveTypeIsSelect) {
            // Otherwise the visibility stays at 0, which is the value of View.VISIBLE.
            iconVisibility = View.INVISIBLE;
        }
    }
    // The branch bits 0x4 and 0x8 lie outside this mask, so only a set or an invalidate triggers
    // the writes.
    if ((dirtyFlags & 0x3L) != 0) {
        this.selectedIcon.setVisibility(iconVisibility);
        TextViewBindingAdapter.setText(this.name, SaveTypeName);
    }
  }
}
