/*
 * Abstract data binding for an empty-result item layout. It exposes the root LinearLayout as
 * container and the text view as textView so the text can be set directly; the image view passed
 * in is not stored.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewNothingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  public ItemViewNothingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNothing, LinearLayout container, TextView tvNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = tvNothing;
  }
}
