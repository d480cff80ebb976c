/*
 * Abstract binding that exposes the single CustomRecyclerView of its layout; a subclass finds the
 * view and passes it in, and because the field is final it stays the same for the life of the
 * binding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;

public abstract class FragZalreliaTaskFuliBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  public FragZalreliaTaskFuliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
