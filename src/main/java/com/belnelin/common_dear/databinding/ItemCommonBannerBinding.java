/*
 * Abstract data binding base for a banner item; the constructor forwards the component, root and
 * field count to ViewDataBinding and does not keep the iv image view.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * 横幅
 */
public abstract class ItemCommonBannerBinding extends ViewDataBinding {
  public ItemCommonBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
