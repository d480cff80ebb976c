/*
 * Holds the single CustomRecyclerView of its layout as a final field, set once by the constructor;
 * no bindable variable is declared alongside it.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;

public abstract class FragZalreliaTaskChongzhiBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  public FragZalreliaTaskChongzhiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
