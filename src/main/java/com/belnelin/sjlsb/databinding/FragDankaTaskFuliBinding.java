/*
 * Abstract data binding base holding a content container, a CustomRecyclerView and an empty-state
 * TextView; FragDankaTaskFuliBindingImpl builds and supplies the views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;

public abstract class FragDankaTaskFuliBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding and keeps the
   * three views passed by the Impl subclass.
   */
  public FragDankaTaskFuliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CustomRecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }
}
