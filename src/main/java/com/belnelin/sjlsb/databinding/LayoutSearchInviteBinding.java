package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * Abstract data-binding base for layout_search_invite. It keeps no fields of its own.
 */
public abstract class LayoutSearchInviteBinding extends ViewDataBinding {
  public LayoutSearchInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, NoDoubleClickTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
