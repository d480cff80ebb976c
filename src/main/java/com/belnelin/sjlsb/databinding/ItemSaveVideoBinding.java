/*
 * Declares the abstract data-binding holder for a saved-video row with two bindable inputs, a
 * VideoEntity and an integer position. Subclasses store and apply them through setVideo and
 * setPosition.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.VideoEntity;

public abstract class ItemSaveVideoBinding extends ViewDataBinding {
  @Bindable
  public VideoEntity mVideo;

  @Bindable
  public int mPosition;

  public ItemSaveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideo(@Nullable VideoEntity video);

  public abstract void setPosition(int position);
}
