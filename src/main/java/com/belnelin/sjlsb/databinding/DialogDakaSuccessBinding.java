/*
 * Exposes a RelativeLayout root through the ViewBinding contract; getRoot returns whatever the
 * public rootView field currently holds.
 */
package com.belnelin.sjlsb.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDakaSuccessBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
