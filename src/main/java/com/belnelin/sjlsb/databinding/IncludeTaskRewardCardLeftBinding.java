/*
 * View binding whose root view is itself a TextView, exposed as rootView, titleText and three
 * aliases that are all the same object.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeTaskRewardCardLeftBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView titleText;

  // The same views under the names that the task dialogs use.
  @NonNull public final TextView rewardText, amountText, contentText;

  public IncludeTaskRewardCardLeftBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    // rewardText, amountText and contentText all point at titleText, so writing any one of them
    // changes the one view.
    this.rewardText = this.amountText = this.contentText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskRewardCardLeftBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as both rootView and titleText. A root that is not a TextView throws
    // ClassCastException here.
    TextView rootText = (TextView) rootView;
    return new IncludeTaskRewardCardLeftBinding(rootText, rootText);
  }
}
