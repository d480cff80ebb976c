/*
 * View binding for a LinearLayout holding three TextViews. bind looks each view up by id and
 * either builds the binding or throws NullPointerException naming the first view not found. The
 * alias fields point at the same three view objects as firstText, secondText and thirdText.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeTaskDetailStepDesLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  // The same views under the names that the task detail screens use.
  @NonNull public final TextView tvQuestionNum, tvAnswerCount;
  @NonNull public final TextView tvDay;
  @NonNull public final TextView tvStepDesc, tvStepDescribe;

  public IncludeTaskDetailStepDesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    // tvQuestionNum and tvAnswerCount are both firstText, so text set through either name replaces
    // text set through the other.
    this.tvQuestionNum = this.tvAnswerCount = firstText;
    this.tvDay = secondText;
    this.tvStepDesc = this.tvStepDescribe = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskDetailStepDesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the value of the lookup that failed, so the message after the block names the
      // first missing view. Once one view is missing, the later ones are not looked up.
      id = 2131298726;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131298823;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131298827;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new IncludeTaskDetailStepDesLayoutBinding((LinearLayout) rootView, firstText,
          secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
