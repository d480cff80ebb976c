/*
 * Wraps a layout whose root view is itself the line, so bind passes the same view as both root and
 * line. A null root throws NullPointerException with the message rootView.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludeLineBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View line = rootView;

    return new IncludeLineBinding(rootView, line);
  }
}
