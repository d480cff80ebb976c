/*
 * Declares the abstract data-binding holder for a layout with a click-guarded text view and a
 * click-guarded linear layout. The subclass constructor passes both in, and they are exposed as
 * final fields; no bindable variables are declared.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class ItemReissueTicketBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickTextView reissueText;

  @NonNull
  public final NoDoubleClickLinearLayout reissueLayout;

  public ItemReissueTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickTextView reissueText, NoDoubleClickLinearLayout reissueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reissueText = reissueText;
    this.reissueLayout = reissueLayout;
  }
}
