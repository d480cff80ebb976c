/*
 * Exposes a FrameLayout root for view binding; getRoot simply returns whatever value the public
 * rootView field holds.
 */
package com.belnelin.sjlsb.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GuideCommenSignBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
