/*
 * Abstract data binding for a no-login item layout. It exposes the root LinearLayout as container
 * and holds a bindable click listener; the image and text views passed to the constructor are
 * accepted but not kept in fields.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  public View.OnClickListener onClickListener;

  public ItemViewNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoLogin, LinearLayout container, TextView tvNoLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
