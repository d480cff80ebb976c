/*
 * Implements ViewBinding over a LinearLayout; getRoot returns whatever was last assigned to the
 * public rootView field.
 */
package com.belnelin.sjlsb.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCplGameBannerTaskBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
