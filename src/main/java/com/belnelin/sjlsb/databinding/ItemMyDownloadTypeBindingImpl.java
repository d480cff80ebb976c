/*
 * Binds a MyDownloadTypeEntity to a selectable row: typeName shows the entity's name, and
 * selectedIcon is visible only while isSelect is true. setDownloadType and invalidateAll set dirty
 * bits and request a rebind. executeBindings uses up those bits and updates both views together.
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
import com.belnelin.sjlsb.myvideo.download.MyDownloadTypeEntity;

public class ItemMyDownloadTypeBindingImpl extends ItemMyDownloadTypeBinding {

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

  public ItemMyDownloadTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: the root at 0, typeName at 1 and selectedIcon at 2, which match the
    // casts in the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemMyDownloadTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (NoDoubleClickFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.selectedIcon = (ImageView) bindings[2];
    this.selectedIcon.setTag(null);
    // typeName was assigned in the superclass constructor, so its tag is cleared here, after the
    // other views.
    this.typeName.setTag(null);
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
    // Variable id 2 is the only one accepted; any other id returns false.
    if (2 == variableId) {
      setDownloadType((MyDownloadTypeEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDownloadType(@Nullable MyDownloadTypeEntity DownloadType) {
    this.mDownloadType = DownloadType;
    synchronized(this) {
      // Bit 0x1 marks the entity as dirty and sits alongside any outstanding 0x2 from
      // invalidateAll.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String DownloadTypeName = null;
    MyDownloadTypeEntity DownloadType = mDownloadType;
    long downloadTypeChanged = dirtyFlags & 0x3L;
    // The starting value 0 equals View.VISIBLE, so a selected entity shows the icon without any
    // explicit assignment.
    int iconVisibility = 0;

    if (downloadTypeChanged != 0) {
        boolean downloadTypeIsSelect;
        if (DownloadType != null) {
          DownloadTypeName = DownloadType.name;
          downloadTypeIsSelect = DownloadType.isSelect;
        } else {
          // A null entity counts as unselected, so the icon is hidden and the name is cleared to
          // null.
          downloadTypeIsSelect = false;
        }
        if (downloadTypeChanged != 0) {
            dirtyFlags |= downloadTypeIsSelect ? 0x8L : 0x4L;
        }
        if (!downloadTypeIsSelect) {
            // INVISIBLE still reserves the icon's space in the layout.
            iconVisibility = View.INVISIBLE;
        }
    }
    // Views are written only after a set or an invalidate, because the 0x4 and 0x8 bits added
    // above lie outside this mask.
    if ((dirtyFlags & 0x3L) != 0) {
        this.selectedIcon.setVisibility(iconVisibility);
        TextViewBindingAdapter.setText(this.typeName, DownloadTypeName);
    }
  }
}
