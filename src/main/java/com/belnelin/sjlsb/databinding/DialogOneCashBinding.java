/*
 * Wraps a LinearLayout field as the ViewBinding root, which getRoot returns as-is.
 */
package com.belnelin.sjlsb.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogOneCashBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
