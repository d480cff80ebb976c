/*
 * Wraps a LinearLayout as the root of a layout binding, and getRoot hands back the rootView field
 * as stored.
 */
package com.belnelin.sjlsb.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemOneStepTaskStepHongbaoBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
