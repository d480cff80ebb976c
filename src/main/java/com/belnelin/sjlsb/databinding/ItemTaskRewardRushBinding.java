/*
 * Binds a row whose LinearLayout root holds a RecyclerView and two text views, exposed as
 * recyclerView, titleText and amountText. bind looks them up by ID in that order and throws a
 * NullPointerException with the first missing ID's resource name. inflate produces the detached
 * row and hands it to bind.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

public final class ItemTaskRewardRushBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public ItemTaskRewardRushBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView amountText, @NonNull LinearLayout root) {
    this.rootView = rootView;
    // Parameters are assigned by name, not by position, so the constructor's argument order does
    // not have to match the field order.
    this.amountText = amountText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRewardRushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so parent may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_reward_rush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRewardRushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131298176;
      RecyclerView recyclerView = rootView.findViewById(2131298176);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298658;
      TextView titleText = rootView.findViewById(2131298658);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298914;
      TextView amountText = rootView.findViewById(2131298914);
      if (amountText == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed, so a missing child is reported before a wrong
      // root type.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemTaskRewardRushBinding(root, recyclerView, titleText,
          amountText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
