/*
 * Declares the save-type item binding, which keeps the name text view supplied by the constructor
 * and the bound MySaveTypeEntity; subclasses set the entity through setSaveType to refresh the
 * row.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.myvideo.save.MySaveTypeEntity;

public abstract class ItemMySaveTypeBinding extends ViewDataBinding {
  @Bindable
  public MySaveTypeEntity mSaveType;

  @NonNull
  public final TextView name;

  /**
   * name is taken from the subclass's binding array.
   */
  public ItemMySaveTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setSaveType(@Nullable MySaveTypeEntity saveType);
}
