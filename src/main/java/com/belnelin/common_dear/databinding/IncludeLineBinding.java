/*
 * Wraps a layout whose only view is its root. bind reuses rootView as v, and the constructor keeps
 * only the root.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludeLineBinding(@NonNull View rootView, @NonNull View v) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call follows that would otherwise dereference
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View v = rootView;

    return new IncludeLineBinding(rootView, v);
  }
}
