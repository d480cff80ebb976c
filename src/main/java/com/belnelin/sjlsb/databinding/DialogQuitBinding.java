/*
 * Returns from getRoot the RelativeLayout held in the public, non-final rootView field; no method
 * of the class assigns that field.
 */
package com.belnelin.sjlsb.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogQuitBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
