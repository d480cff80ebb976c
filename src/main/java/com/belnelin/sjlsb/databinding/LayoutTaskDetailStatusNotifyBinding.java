/*
 * Binds a status notice whose ConstraintLayout root holds an icon, a title and a subtitle. bind
 * finds the three views by ID and passes them to the constructor, which stores them. If a view is
 * missing, bind fails with a NullPointerException naming the first missing one. Each view is also
 * exposed under several alias fields, so every alias of one kind refers to the same object, and a
 * change made through one shows through the others.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

public final class LayoutTaskDetailStatusNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;


  // The same views under the names that the task detail screens use.
  @NonNull public final ImageView ivResult, ivComplete, ivStatus, statusIcon, ivReviewStatus;
  @NonNull public final TextView tvResult, tvComplete, tvStatus, statusTitle, tvReviewTitle;
  @NonNull public final TextView tvStatusTip, statusTips, tvReviewDesc;

  public LayoutTaskDetailStatusNotifyBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView icon,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText
  ) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;

    // Chained assignment gives each alias the same reference. For example, setting text on
    // tvStatus and then reading statusTitle returns that same TextView with the new text.
    this.ivResult = this.ivComplete = this.ivStatus = this.statusIcon = this.ivReviewStatus = icon;
    this.tvResult = this.tvComplete = this.tvStatus = this.statusTitle = this.tvReviewTitle = titleText;
    this.tvStatusTip = this.statusTips = this.tvReviewDesc = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutTaskDetailStatusNotifyBinding bind(@NonNull View rootView) {
    // id holds the ID being sought so the message after the block names it. The view with ID
    // status_icon is stored as icon.
    int id;
    missingId: {
      id = R.id.status_icon;
      ImageView icon = rootView.findViewById(R.id.status_icon);
      if (icon == null) { break missingId; }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) { break missingId; }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
      if (subtitleText == null) { break missingId; }

      // The root cast runs only after all three children are found. A root of another type throws
      // ClassCastException.
      return new LayoutTaskDetailStatusNotifyBinding((ConstraintLayout) rootView, icon, titleText,
          subtitleText);
    }
    // getResourceName gives the package:type/name form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
