package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_welfare_hongbao, a layout without ids or variables (the welfare rows themselves bind
 * through the itme_welfare_* view bindings).
 */
public abstract class ItemWelfareHongbaoBinding extends ViewDataBinding {

  public ItemWelfareHongbaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
