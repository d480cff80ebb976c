/*
 * Abstract data binding base that passes bookkeeping arguments to ViewDataBinding and exposes only
 * the CustomRecyclerView as a field.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;

public abstract class FragDankaTaskEwaiBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Called by FragDankaTaskEwaiBindingImpl with views taken from its mapped bindings array; only
   * recyclerView is stored.
   */
  public FragDankaTaskEwaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CustomRecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
