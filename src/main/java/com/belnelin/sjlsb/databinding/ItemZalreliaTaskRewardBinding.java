/*
 * Wraps the item_zalrelia_task_reward layout in a ViewBinding. inflate builds the view tree
 * detached, attaches it to the parent if asked, and hands it to bind. bind looks up each child by
 * ID, casts the root and passes everything to the constructor, which keeps the reward row and four
 * text views as public fields. The first lookup that returns null ends the search, and a
 * NullPointerException naming that ID's resource is thrown, so a layout without a required child
 * fails at bind time instead of on first use.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.R;

/**
 * Typed references into item_zalrelia_task_reward. bind requires the layout root to be a
 * NoDoubleClickLinearLayout and every looked-up child to exist.
 */
public final class ItemZalreliaTaskRewardBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView statusText;


  public ItemZalreliaTaskRewardBinding(
      @NonNull NoDoubleClickLinearLayout rootView,
      @NonNull ImageView icon,
      @NonNull LinearLayout rewardLayout,
      @NonNull TextView titleView,
      @NonNull DinTextView amountText,
      @NonNull TextView descText,
      @NonNull TextView statusText,
      @NonNull NoDoubleClickLinearLayout root,
      @NonNull View divider
  ) {
    this.rootView = rootView;
    this.rewardLayout = rewardLayout;
    this.titleView = titleView;
    this.amountText = amountText;
    this.descText = descText;
    this.statusText = statusText;

  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemZalreliaTaskRewardBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and control breaks out of the
    // labelled block, it still holds the ID that was not found. For example, if title_view is
    // absent, id equals R.id.title_view when the message is built.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) { break missingId; }

      id = R.id.reward_layout;
      LinearLayout rewardLayout = rootView.findViewById(R.id.reward_layout);
      if (rewardLayout == null) { break missingId; }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) { break missingId; }

      id = R.id.amount_text;
      DinTextView amountText = rootView.findViewById(R.id.amount_text);
      if (amountText == null) { break missingId; }

      id = R.id.desc_text;
      TextView descText = rootView.findViewById(R.id.desc_text);
      if (descText == null) { break missingId; }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(R.id.status_text);
      if (statusText == null) { break missingId; }


      // The cast throws ClassCastException if the root is not a NoDoubleClickLinearLayout, and it
      // runs before the divider lookup, so a wrong root type is reported ahead of a missing
      // divider.
      NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) { break missingId; }

      return new ItemZalreliaTaskRewardBinding((NoDoubleClickLinearLayout) rootView, icon, rewardLayout,
          titleView, amountText, descText, statusText, root, divider);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemZalreliaTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and
    // parent still supplies layout params. Attachment is then done with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_zalrelia_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
