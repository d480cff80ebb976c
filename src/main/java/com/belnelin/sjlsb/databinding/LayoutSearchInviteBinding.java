/*
 * Holds the edit text and search button that the generated subclass passes in after mapping the
 * inflated tree. The base adds no behaviour beyond handing the component, root and field count to
 * ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * Abstract data-binding base for layout_search_invite. It keeps the search box and search button.
 */
public abstract class LayoutSearchInviteBinding extends ViewDataBinding {
  public final EditText editText;

  public final NoDoubleClickTextView tvSearch;

  /**
   * The two views come from the subclass's binding array; this constructor only stores them.
   */
  public LayoutSearchInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, NoDoubleClickTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvSearch = tvSearch;
  }
}
