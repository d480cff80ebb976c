/*
 * Wraps a single LinearLayout root returned by getRoot, with no child views or inflate and bind
 * helpers.
 */
package com.belnelin.sjlsb.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSignNewsBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
