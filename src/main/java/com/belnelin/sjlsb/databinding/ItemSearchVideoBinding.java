/*
 * Declares the abstract data-binding holder for a search-result video row with one bindable
 * VideoEntity, which subclasses apply through setVideo.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.VideoEntity;

public abstract class ItemSearchVideoBinding extends ViewDataBinding {
  @Bindable
  public VideoEntity mVideo;

  public ItemSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideo(@Nullable VideoEntity video);
}
