/*
 * Binds an empty-state layout whose LinearLayout root holds one text view. bind finds empty_text
 * by ID and wraps both views, or throws a NullPointerException naming empty_text when it is
 * absent.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

public final class LayoutTaskIngNothingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  public LayoutTaskIngNothingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskIngNothingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type; it runs
      // after the child lookup succeeds.
      return new LayoutTaskIngNothingBinding((LinearLayout) rootView, emptyText);
    }
    // Reached only when empty_text was not found, so id is always R.id.empty_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
