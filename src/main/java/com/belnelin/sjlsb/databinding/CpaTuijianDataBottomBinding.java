/*
 * View binding for a bottom data row. bind looks up three child views by id in a fixed order, uses
 * the root itself as the second layout, and builds the binding; a missing view throws with its
 * resource name. The constructor also exposes each view under extra alias fields, so the same
 * object can be reached under either name.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.DinTextView;

public final class CpaTuijianDataBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final DinTextView dinTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout secondLayout;

  // The same views under the names that the task dialogs use.
  @NonNull public final ImageView logoImage;
  @NonNull public final TextView titleText;
  @NonNull public final TextView subTitleText, subtitleText;
  @NonNull public final DinTextView incomeText, amountText;
  @NonNull public final LinearLayout itemLayout;

  public CpaTuijianDataBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView firstTextView, @NonNull DinTextView dinTextView,
      @NonNull TextView secondTextView, @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.firstTextView = firstTextView;
    this.dinTextView = dinTextView;
    this.secondTextView = secondTextView;
    this.secondLayout = secondLayout;
    this.logoImage = iconView;
    this.titleText = firstTextView;
    // subTitleText and subtitleText both hold secondTextView, and incomeText and amountText both
    // hold dinTextView, so a change made through one alias shows through the other.
    this.subTitleText = this.subtitleText = secondTextView;
    this.incomeText = this.amountText = dinTextView;
    // When built by bind, itemLayout, secondLayout and rootView are all the same root view.
    this.itemLayout = secondLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpaTuijianDataBottomBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break the error names the view that was not found.
    int id;
    missingId: {
      id = 2131298265;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id.
      ImageView iconView = (ImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131298514;
      TextView firstTextView = (TextView) rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298516;
      DinTextView dinTextView = (DinTextView) rootView.findViewById(id);
      if (dinTextView == null) {
        break missingId;
      }

      id = 2131298519;
      TextView secondTextView = (TextView) rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and again below. A root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout secondLayout = (LinearLayout) rootView;

      return new CpaTuijianDataBottomBinding((LinearLayout) rootView, iconView, firstTextView,
          dinTextView, secondTextView, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
