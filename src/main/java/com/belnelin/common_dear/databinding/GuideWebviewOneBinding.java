/*
 * Exposes a RelativeLayout root through getRoot; the public, non-final field holds whatever a
 * caller assigns.
 */
package com.belnelin.common_dear.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GuideWebviewOneBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
