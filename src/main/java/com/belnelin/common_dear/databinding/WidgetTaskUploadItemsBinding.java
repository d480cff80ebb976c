/*
 * View binding whose getRoot returns the public, non-final root field as it currently stands,
 * which is null until a LinearLayout is assigned to it.
 */
package com.belnelin.common_dear.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetTaskUploadItemsBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
