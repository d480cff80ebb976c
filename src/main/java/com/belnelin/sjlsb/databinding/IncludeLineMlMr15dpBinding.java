/*
 * Wraps a layout made only of its root view. bind rejects a null root with a NullPointerException
 * carrying the message rootView, and otherwise wraps the root with no child lookups.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeLineMlMr15dpBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludeLineMlMr15dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineMlMr15dpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineMlMr15dpBinding(rootView);
  }
}
