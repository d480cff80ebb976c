/*
 * View binding for a LinearLayout of task account details. bind looks up thirteen views by id in a
 * fixed order, stops at the first one absent, and throws NullPointerException naming its resource.
 * The constructor then stores most of those views in fields whose names differ from the parameter
 * names used by bind. For example, the ImageView found as iconImage is kept as ivExpand. A
 * maintainer changing a view should follow the assignments in the constructor rather than the
 * parameter names.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeTaskZalreliaCplInfoBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llMoreDetail;

  @NonNull
  public final LinearLayout llQuickBind;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvShowMsg;

  @NonNull
  public final TextView tvVipId;

  @NonNull
  public final TextView tvVipIntro;

  /**
   * The constructor only copies references. The parameter order must match the argument order in
   * bind, since several parameters share a type and a swap would not be caught at compile time.
   */
  public IncludeTaskZalreliaCplInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull LinearLayout rewardLayout, @NonNull LinearLayout stepLayout,
      @NonNull LinearLayout extraLayout, @NonNull LinearLayout taskLayout,
      @NonNull TextView amountText, @NonNull TextView hintText, @NonNull TextView statusText,
      @NonNull TextView extraText, @NonNull TextView subtitleText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    // ivExpand is the view bind found as iconImage.
    this.ivExpand = iconImage;
    // llExpand holds rewardLayout, llMoreDetail holds stepLayout and llQuickBind holds taskLayout.
    this.llExpand = rewardLayout;
    this.llMoreDetail = stepLayout;
    this.llQuickBind = taskLayout;
    // tvAccount is amountText, tvContact is hintText and tvCopy is statusText.
    this.tvAccount = amountText;
    this.tvContact = hintText;
    this.tvCopy = statusText;
    // tvRefresh is subtitleText, tvShowMsg is timeText, tvVipId is titleText and tvVipIntro is
    // extraText.
    this.tvRefresh = subtitleText;
    this.tvShowMsg = timeText;
    this.tvVipId = titleText;
    this.tvVipIntro = extraText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskZalreliaCplInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a missing view leaves id holding that view's id when the
      // labeled block is exited.
      id = 2131296573;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296793;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297747;
      LinearLayout rewardLayout = (LinearLayout) rootView.findViewById(id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = 2131297777;
      LinearLayout stepLayout = (LinearLayout) rootView.findViewById(id);
      if (stepLayout == null) {
        break missingId;
      }

      // extraLayout must be found for bind to succeed, just like the others.
      id = 2131297797;
      LinearLayout extraLayout = (LinearLayout) rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = 2131297873;
      LinearLayout taskLayout = (LinearLayout) rootView.findViewById(id);
      if (taskLayout == null) {
        break missingId;
      }

      id = 2131298621;
      TextView amountText = (TextView) rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131298622;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131298720;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131298787;
      TextView extraText = (TextView) rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131298831;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298960;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298970;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new IncludeTaskZalreliaCplInfoBinding((LinearLayout) rootView, contentLayout,
          iconImage, rewardLayout, stepLayout, extraLayout, taskLayout, amountText, hintText,
          statusText, extraText, subtitleText, timeText, titleText);
    }
    // getResourceName turns the id of the first missing view into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
