/*
 * Abstract data binding for a second floating panel layout. It holds a close icon, a rounded icon
 * image and a RecyclerView as public final fields, plus a bindable text string that the generated
 * subclass pushes into a TextView.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public abstract class LayoutSuspensionTwoBinding extends ViewDataBinding {
  @Bindable
  public String text;

  public final NoDoubleClickImageView ivClose;

  public final RoundedImageView ivIcon;

  public final RecyclerView rvSuspension;

  public LayoutSuspensionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView ivClose, RoundedImageView ivIcon, RecyclerView rvSuspension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rvSuspension = rvSuspension;
  }
}
