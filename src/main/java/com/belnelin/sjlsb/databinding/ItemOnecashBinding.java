/*
 * Declares the cash-option item binding: the constructor receives the title text and the top and
 * bottom divider views, and subclasses implement setItem to store a OneCashItemEntity and rebind.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.cash.entity.OneCashItemEntity;

public abstract class ItemOnecashBinding extends ViewDataBinding {
  @Bindable
  public OneCashItemEntity mItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The three views come from fixed slots in the subclass's binding array.
   */
  public ItemOnecashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setItem(@Nullable OneCashItemEntity item);
}
