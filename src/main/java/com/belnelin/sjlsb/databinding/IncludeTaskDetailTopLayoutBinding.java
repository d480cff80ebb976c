/*
 * View binding for a ConstraintLayout holding an image, a CustomRecyclerView and several text
 * views. bind finds each view by id in order, stops at the first one absent, and throws
 * NullPointerException with that id's resource name. Once built, the binding exposes each view
 * under its primary field and under alias fields that refer to the same objects, so any alias can
 * be used to change the view. Every lookup in bind must succeed, including the one for extraText,
 * before a binding is returned.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;

public final class IncludeTaskDetailTopLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  // The same views under the names that the task detail screens use.
  @NonNull public final ImageView ivLogo, logoImage;
  @NonNull public final CustomRecyclerView recyclerStep, rvStepStatus, stepList;
  @NonNull public final DinTextView tvMoney, tvReward, rewardText;
  @NonNull public final TextView tvLabel;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvMedal, tvBadge, medalText;
  @NonNull public final TextView tvSubTitle, subTitleText;
  @NonNull public final TextView tvCountdown, countdownView;

  /**
   * The constructor only copies references; every alias is assigned from one of the primary
   * parameters, so no field is null once bind has returned.
   */
  public IncludeTaskDetailTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull CustomRecyclerView recyclerView,
      @NonNull DinTextView amountText, @NonNull TextView descText, @NonNull TextView statusText,
      @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView extraText) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.amountText = amountText;
    this.descText = descText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    // Each alias line makes several fields share one view; setting text or visibility through any
    // of them affects all of them.
    this.ivLogo = this.logoImage = icon;
    this.recyclerStep = this.rvStepStatus = this.stepList = recyclerView;
    this.tvMoney = this.tvReward = this.rewardText = amountText;
    this.tvLabel = descText;
    // tvTitle is the view passed as statusText, not titleText.
    this.tvTitle = statusText;
    this.tvMedal = this.tvBadge = this.medalText = subtitleText;
    // tvSubTitle and subTitleText are the view passed as timeText.
    this.tvSubTitle = this.subTitleText = timeText;
    // tvCountdown and countdownView are the view passed as titleText.
    this.tvCountdown = this.countdownView = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskDetailTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a failed lookup leaves id naming the view that was absent.
      id = 2131296827;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131298197;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298758;
      DinTextView amountText = (DinTextView) rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131298856;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = 2131298874;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131298885;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298886;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298887;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // extraText must be found for bind to succeed.
      id = 2131298954;
      TextView extraText = (TextView) rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new IncludeTaskDetailTopLayoutBinding((ConstraintLayout) rootView, icon, recyclerView,
          amountText, descText, statusText, subtitleText, timeText, titleText, extraText);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
