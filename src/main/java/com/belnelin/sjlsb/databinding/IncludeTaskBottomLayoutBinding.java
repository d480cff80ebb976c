/*
 * Holds the bottom bar of a task screen: two linear layouts, three text views and three
 * NoDoubleClickTextViews. bind looks all eight up by id in a fixed order and throws on the first
 * one missing. The constructor stores them and then fills the alias fields; one of those,
 * layoutAction, is taken from the view tree rather than passed in.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.sjlsb.R;

public final class IncludeTaskBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final NoDoubleClickTextView firstClickableTextView;

  @NonNull
  public final NoDoubleClickTextView secondClickableTextView;

  @NonNull
  public final NoDoubleClickTextView thirdClickableTextView;

  @NonNull
  public final TextView thirdTextView;

  // The same views under the names that the task detail screens use.
  @NonNull public final LinearLayout layoutAction, actionLayout;
  @NonNull public final LinearLayout llReward, layoutRewardInfo, layoutStepInfo, layoutSubmit, submitLayout;
  @NonNull public final TextView tvDesc, tvDescribe, describeText, tvRewardDesc;
  @NonNull public final TextView tvReward, tvTodayReward, statusText, tvRewardTitle;
  @NonNull public final NoDoubleClickTextView tvSubmit, submitButton;
  @NonNull public final NoDoubleClickTextView tvOpen, openButton;
  @NonNull public final NoDoubleClickTextView tvStart, tvAction, actionButton;
  @NonNull public final TextView tvHint, tvInstallTips, tvNotice, tvInstalledTip, tvOpenState, startButton;

  public IncludeTaskBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull NoDoubleClickTextView firstClickableTextView,
      @NonNull NoDoubleClickTextView secondClickableTextView,
      @NonNull NoDoubleClickTextView thirdClickableTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstClickableTextView = firstClickableTextView;
    this.secondClickableTextView = secondClickableTextView;
    this.thirdClickableTextView = thirdClickableTextView;
    this.thirdTextView = thirdTextView;
    // the row of buttons; the submit pair (submit, open) stands in it before the action button
    this.layoutAction = this.actionLayout = (LinearLayout) thirdClickableTextView.getParent();
    // Each alias group shares one reference, so setting visibility through submitLayout also
    // affects layoutSubmit and firstLayout.
    this.layoutSubmit = this.submitLayout = firstLayout;
    this.llReward = this.layoutRewardInfo = this.layoutStepInfo = secondLayout;
    this.tvDesc = this.tvDescribe = this.describeText = this.tvRewardDesc = firstTextView;
    this.tvReward = this.tvTodayReward = this.statusText = this.tvRewardTitle = secondTextView;
    this.tvSubmit = this.submitButton = firstClickableTextView;
    this.tvOpen = this.openButton = secondClickableTextView;
    this.tvStart = this.tvAction = this.actionButton = thirdClickableTextView;
    // All six names, startButton included, refer to thirdTextView, a plain TextView rather than
    // one of the NoDoubleClickTextViews.
    this.tvHint = this.tvInstallTips = this.tvNotice = this.tvInstalledTip = this.tvOpenState = this.startButton = thirdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run first_layout, second_layout, the two numeric ids, the three clickable views and
    // the last numeric id. For example, if second_layout and third_clickable_textView are both
    // missing, only second_layout is reported.
    missingId: {
      id = R.id.first_layout;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      // Numeric ids are looked up like the named ones. getResourceName turns them into a name for
      // the error and throws Resources.NotFoundException if no such resource exists.
      id = 2131298517;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298518;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.first_clickable_textView;
      NoDoubleClickTextView firstClickableTextView = rootView.findViewById(id);
      if (firstClickableTextView == null) {
        break missingId;
      }

      id = R.id.second_clickable_textView;
      NoDoubleClickTextView secondClickableTextView = rootView.findViewById(id);
      if (secondClickableTextView == null) {
        break missingId;
      }

      id = R.id.third_clickable_textView;
      NoDoubleClickTextView thirdClickableTextView = rootView.findViewById(id);
      if (thirdClickableTextView == null) {
        break missingId;
      }

      id = 2131298870;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The aliases are filled only after all eight
      // views were found, so bind never returns a partial binding.
      return new IncludeTaskBottomLayoutBinding((LinearLayout) rootView, firstLayout, secondLayout,
          firstTextView, secondTextView, firstClickableTextView, secondClickableTextView,
          thirdClickableTextView, thirdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that handle layout mismatches
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
