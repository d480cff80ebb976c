/*
 * Binds a reward task row: a NoDoubleClickLinearLayout root holding an icon, an included left
 * card, a content LinearLayout, status, reward, content and title texts, and a top line. bind
 * resolves them in a fixed order and nests a binding for the included card. It throws a
 * NullPointerException naming the first ID it cannot find. inflate only builds the row and defers
 * to bind.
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

public final class ItemTaskRewardNormalBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final IncludeTaskRewardCardLeftBinding cardLeft;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final DinTextView reward;

  @NonNull
  public final TextView status;

  /**
   * Refers to the root itself; bind passes the same cast root for rootView and tagView.
   */
  @NonNull
  public final NoDoubleClickLinearLayout tagView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ItemTaskRewardNormalBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull ImageView icon, @NonNull IncludeTaskRewardCardLeftBinding cardLeft,
      @NonNull LinearLayout contentLayout, @NonNull TextView status,
      @NonNull DinTextView reward, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull NoDoubleClickLinearLayout tagView, @NonNull View topLine) {
    this.rootView = rootView;
    this.cardLeft = cardLeft;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.reward = reward;
    this.status = status;
    this.tagView = tagView;
    this.topLine = topLine;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRewardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_task_reward_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRewardNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296838;
      ImageView icon = rootView.findViewById(2131296838);
      if (icon == null) {
        break missingId;
      }

      id = 2131296858;
      // The included card is found as a plain View and then wrapped by its own binding class, so
      // its children are reached through cardLeft.
      View cardLeft = rootView.findViewById(2131296858);
      if (cardLeft == null) {
        break missingId;
      }
      IncludeTaskRewardCardLeftBinding binding_cardLeft = IncludeTaskRewardCardLeftBinding.bind(cardLeft);

      id = 2131297809;
      LinearLayout contentLayout = rootView.findViewById(2131297809);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298658;
      TextView status = rootView.findViewById(2131298658);
      if (status == null) {
        break missingId;
      }

      id = 2131298691;
      DinTextView reward = rootView.findViewById(2131298691);
      if (reward == null) {
        break missingId;
      }

      id = 2131298821;
      TextView tvContent = rootView.findViewById(2131298821);
      if (tvContent == null) {
        break missingId;
      }

      id = 2131298914;
      TextView tvTitle = rootView.findViewById(2131298914);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting here, before the top-line lookup, means a wrong root type is reported as
      // ClassCastException ahead of a missing top line.
      NoDoubleClickLinearLayout tagView = (NoDoubleClickLinearLayout) rootView;

      id = 2131299052;
      View topLine = rootView.findViewById(2131299052);
      if (topLine == null) {
        break missingId;
      }

      // Argument order differs from field order: the cast root fills both the first and the ninth
      // parameter.
      return new ItemTaskRewardNormalBinding(tagView, icon, binding_cardLeft,
          contentLayout, status, reward, tvContent, tvTitle, tagView, topLine);
    }
    // Resolves the last ID tried; if the first three lookups succeed and the status lookup returns
    // null, the message names the ID set just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
