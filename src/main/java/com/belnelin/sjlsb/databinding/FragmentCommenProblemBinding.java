/*
 * Abstract binding for a layout that has no named child views and no variables; it only forwards
 * its arguments to ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommenProblemBinding extends ViewDataBinding {
  public FragmentCommenProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
