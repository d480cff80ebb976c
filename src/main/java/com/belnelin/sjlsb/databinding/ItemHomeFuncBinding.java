/*
 * Wraps a public, mutable ConstraintLayout root for ViewBinding; getRoot returns whatever was last
 * assigned, null if never set.
 */
package com.belnelin.sjlsb.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeFuncBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
