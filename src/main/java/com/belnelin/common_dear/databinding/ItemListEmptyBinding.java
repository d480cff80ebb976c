/*
 * Abstract data binding for an empty-list item with no view fields; it only forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListEmptyBinding extends ViewDataBinding {
  public ItemListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
