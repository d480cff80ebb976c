/*
 * Exposes a RelativeLayout held in the public, non-final rootView field as the binding root;
 * getRoot returns whatever that field currently holds.
 */
package com.belnelin.sjlsb.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogWxKefuBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
