/*
 * Exposes a LinearLayout root through the ViewBinding contract; getRoot hands back the current
 * value of the public rootView field.
 */
package com.belnelin.sjlsb.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDarenBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
