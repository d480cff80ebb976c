package com.belnelin.common_dear.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;

/**
 * None of the four child views passed in are stored, so they are reachable only through the root.
 */
public abstract class LayoutSuspensionOneBinding extends ViewDataBinding {
  public LayoutSuspensionOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView ivBack, NoDoubleClickImageView ivDetail, ImageView ivPoint, View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
