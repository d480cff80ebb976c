package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of include_task_detail_cpl_bottom, a layout without ids or variables.
 */
public abstract class IncludeTaskDetailCplBottomBinding extends ViewDataBinding {

  public IncludeTaskDetailCplBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
