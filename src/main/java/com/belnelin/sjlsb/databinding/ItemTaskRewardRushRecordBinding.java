/*
 * Binds a record row rooted at a NoDoubleClickLinearLayout with id, amount, user-name and status
 * texts plus a top line. bind finds each child by ID in a fixed sequence and casts the root once
 * it has the four texts. It throws a NullPointerException carrying the resource name of the first
 * ID that is not found. inflate is the usual way in.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.R;

public final class ItemTaskRewardRushRecordBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  /**
   * A DinTextView rather than a plain TextView; findViewById in bind returns whatever view carries
   * that ID, so a different type fails on assignment with ClassCastException.
   */
  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView userNameText;

  public ItemTaskRewardRushRecordBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull TextView idText, @NonNull DinTextView amountText,
      @NonNull TextView userNameText, @NonNull TextView statusText,
      @NonNull NoDoubleClickLinearLayout layoutItem, @NonNull View topLine) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.idText = idText;
    this.statusText = statusText;
    this.topLine = topLine;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRewardRushRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as the row is added to it after inflation.
    View root = inflater.inflate(R.layout.item_task_reward_rush_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRewardRushRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131298474;
      TextView idText = rootView.findViewById(2131298474);
      if (idText == null) {
        break missingId;
      }

      id = 2131298665;
      DinTextView amountText = rootView.findViewById(2131298665);
      if (amountText == null) {
        break missingId;
      }

      id = 2131298782;
      TextView userNameText = rootView.findViewById(2131298782);
      if (userNameText == null) {
        break missingId;
      }

      id = 2131298900;
      TextView statusText = rootView.findViewById(2131298900);
      if (statusText == null) {
        break missingId;
      }

      // Cast before the top-line lookup; a wrong root type therefore surfaces as
      // ClassCastException before any missing top line is reported.
      NoDoubleClickLinearLayout layoutItem = (NoDoubleClickLinearLayout) rootView;

      id = 2131299052;
      View topLine = rootView.findViewById(2131299052);
      if (topLine == null) {
        break missingId;
      }

      return new ItemTaskRewardRushRecordBinding(layoutItem, idText,
          amountText, userNameText, statusText, layoutItem, topLine);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
