package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_welfare_config, a layout without ids or variables (the welfare rows themselves bind
 * through the itme_welfare_* view bindings).
 */
public abstract class ItemWelfareConfigBinding extends ViewDataBinding {

  public ItemWelfareConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
