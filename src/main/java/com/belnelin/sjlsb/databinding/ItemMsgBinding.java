/*
 * Declares the message-item binding, which keeps the bound MsgEntity in mMsg; subclasses implement
 * setMsg to store the entity and refresh the row's views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.mine.entity.MsgEntity;

public abstract class ItemMsgBinding extends ViewDataBinding {
  @Bindable
  public MsgEntity mMsg;

  public ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable MsgEntity msg);
}
