/*
 * Declares the menu-item binding around a MyVideoMenuEntity held in mMenu; subclasses implement
 * setMenu to store the entity and refresh the row's views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.myvideo.MyVideoMenuEntity;

public abstract class ItemMyMenuBinding extends ViewDataBinding {
  @Bindable
  public MyVideoMenuEntity mMenu;

  public ItemMyMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenu(@Nullable MyVideoMenuEntity menu);
}
