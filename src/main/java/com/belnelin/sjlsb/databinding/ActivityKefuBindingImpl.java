/*
 * Looks up eight view slots under the root, passes seven of them to the base constructor and binds
 * an included layout if one is present. There is no data to bind, so executeBindings only clears
 * the dirty flags.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public class ActivityKefuBindingImpl extends ActivityKefuBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Five id-mapped views fill slots 3 to 7. Slots 0 to 2 come from binding tags.
    sViewsWithIds.put(2131299030, 3);
    sViewsWithIds.put(2131298050, 4);
    sViewsWithIds.put(2131299130, 5);
    sViewsWithIds.put(2131297926, 6);
    sViewsWithIds.put(2131297853, 7);
  }

  public ActivityKefuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityKefuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[6]
        , (ProgressBar) bindings[4]
        , (LinearLayout) bindings[0]
        , (TitleView) bindings[3]
        , (WebView) bindings[5]
        );
    this.mainLayout.setTag(null);
    // included line layout
    if (bindings[2] != null) {
        // Slot 2 is bound only when mapBindings found a view for it, so a null slot is skipped
        // rather than passed on.
        IncludeLineBinding.bind((View) bindings[2]);
    }
    this.bottomLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, bit 0x1 only marks that one bind is pending.
        mDirtyFlags = 0x1L;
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
    return true;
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

  /**
   * Starts all ones until the constructor's invalidateAll sets it to 0x1. It is read and written
   * under this object's lock.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
