/*
 * Exposes a LinearLayout root through getRoot; the public, non-final field holds whatever a caller
 * assigns.
 */
package com.belnelin.common_dear.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GuideWebviewTwoBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
