/*
 * Abstract data binding for a floating panel layout. It holds two no-double-click image buttons, a
 * plain ImageView and a generic View as public final fields, and is given no variables or inflate
 * helpers.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public abstract class LayoutSuspensionOneBinding extends ViewDataBinding {
  public final NoDoubleClickImageView ivBack;

  public final NoDoubleClickImageView ivDetail;

  public final ImageView ivPoint;

  public final View view;

  public LayoutSuspensionOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView ivBack, NoDoubleClickImageView ivDetail, ImageView ivPoint, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivPoint = ivPoint;
    this.view = view;
  }
}
