/*
 * Abstract base for the hongbao item binding: it holds the claimButton view and the bindable
 * mHongbao value and leaves setHongbao to the subclass, which stores the entity and schedules a
 * rebind.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.HongbaoEntity;

public abstract class ItemHongbaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView claimButton;

  @Bindable
  public HongbaoEntity mHongbao;

  public ItemHongbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimButton = claimButton;
  }

  public abstract void setHongbao(@Nullable HongbaoEntity hongbao);
}
