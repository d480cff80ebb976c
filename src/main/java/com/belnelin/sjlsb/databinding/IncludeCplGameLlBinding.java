/*
 * Base binding for a layout with no variables and no views beyond its root; it only forwards its
 * constructor arguments.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeCplGameLlBinding extends ViewDataBinding {

  public IncludeCplGameLlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
