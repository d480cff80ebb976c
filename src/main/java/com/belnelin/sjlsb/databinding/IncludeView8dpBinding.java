/*
 * Wraps a layout consisting only of its root view; bind creates the binding and stores the given
 * root with no null check or child lookup.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeView8dpBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeView8dpBinding bind(@NonNull View rootView) {
    IncludeView8dpBinding binding = new IncludeView8dpBinding();
    binding.rootView = rootView;
    return binding;
  }

}
