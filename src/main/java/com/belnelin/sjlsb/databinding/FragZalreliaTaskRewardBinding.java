/*
 * Abstract binding that holds the one CustomRecyclerView of its layout, taken from the subclass
 * constructor and stored in a final field that never changes afterwards.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;

public abstract class FragZalreliaTaskRewardBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  public FragZalreliaTaskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
