/*
 * Holds a task panel made of a linear layout, a CustomRecyclerView and four text views. bind finds
 * them by id in a fixed order and stops at the first one missing. The constructor then publishes
 * each view both under its own field and under several alias fields.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.sjlsb.R;

public final class IncludeTaskBikanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  // The same views under the names that the task detail screens use.
  @NonNull public final LinearLayout llTips, layoutTips, tipsLayout;
  @NonNull public final CustomRecyclerView recyclerHongbao, rvReward, rvHongBao, hongBaoList;
  @NonNull public final TextView tvTips, tipsText;
  @NonNull public final TextView tvDays, tvFinishedDays, tvDoneDays, tvCompletedDays, finishedDaysText;
  @NonNull public final TextView tvEarned, tvDoneReward, tvEarnedReward, tvCompletedReward, earnedText;
  @NonNull public final TextView tvTotal, tvTotalReward, totalText;

  public IncludeTaskBikanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull CustomRecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    // Every alias is the same object as its source view, so a change made through llTips also
    // shows through layoutTips, tipsLayout and linearLayout. A new alias must be assigned in this
    // constructor, or the final field will not compile.
    this.llTips = this.layoutTips = this.tipsLayout = linearLayout;
    this.recyclerHongbao = this.rvReward = this.rvHongBao = this.hongBaoList = recyclerView;
    this.tvTips = this.tipsText = firstTextView;
    // Chained assignment gives all five names the same reference; for example, tvDays and
    // finishedDaysText both point at secondTextView.
    this.tvDays = this.tvFinishedDays = this.tvDoneDays = this.tvCompletedDays = this.finishedDaysText = secondTextView;
    this.tvEarned = this.tvDoneReward = this.tvEarnedReward = this.tvCompletedReward = this.earnedText = thirdTextView;
    this.tvTotal = this.tvTotalReward = this.totalText = fourthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskBikanBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still holding its id. Lookups after it are skipped, so
    // only the first missing view is named.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id and the next two are written as plain numbers rather than R.id names. The error
      // message still shows a name because getResourceName resolves the number; if no resource has
      // that number, it throws Resources.NotFoundException instead.
      id = 2131298512;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298612;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131298894;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourth_textView;
      TextView fourthTextView = rootView.findViewById(id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeTaskBikanBinding((LinearLayout) rootView, linearLayout, recyclerView,
          firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
