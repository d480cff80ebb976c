/*
 * Wraps the itme_welfare_other layout, whose NoDoubleClickRelativeLayout root holds an avatar and
 * four text views. inflate builds the tree detached, adds it to parent when asked, and calls bind.
 * bind looks each child up by ID in a fixed order. The first missing one stops the search, and a
 * NullPointerException naming that ID is thrown. The root is kept as both rootView and root, which
 * refer to one object.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;
import com.belnelin.sjlsb.R;

public final class ItmeWelfareOtherBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickRelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * Holds the same object as rootView; both come from the view passed to bind.
   */
  @NonNull
  public final NoDoubleClickRelativeLayout root;


  public ItmeWelfareOtherBinding(
      @NonNull NoDoubleClickRelativeLayout rootView,
      @NonNull RoundedImageView avatar,
      @NonNull TextView nameText,
      @NonNull TextView moneyText,
      @NonNull TextView timeText,
      @NonNull TextView statusText,
      @NonNull NoDoubleClickRelativeLayout root
  ) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.moneyText = moneyText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.root = root;

  }

  @Override
  @NonNull
  public NoDoubleClickRelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItmeWelfareOtherBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the code after the block knows which one failed. For
    // example, if avatar and name_text are found but money_text is not, the message names
    // R.id.money_text and the last two lookups never run.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) { break missingId; }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(R.id.name_text);
      if (nameText == null) { break missingId; }

      id = R.id.money_text;
      TextView moneyText = rootView.findViewById(R.id.money_text);
      if (moneyText == null) { break missingId; }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(R.id.time_text);
      if (timeText == null) { break missingId; }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(R.id.status_text);
      if (statusText == null) { break missingId; }


      // A root that is not a NoDoubleClickRelativeLayout throws ClassCastException here. That can
      // happen only after all five children are found.
      NoDoubleClickRelativeLayout root = (NoDoubleClickRelativeLayout) rootView;

      return new ItmeWelfareOtherBinding((NoDoubleClickRelativeLayout) rootView, avatar, nameText,
          moneyText, timeText, statusText, root);
    }
    // getResourceName gives the package:type/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItmeWelfareOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached by the inflater itself. addView attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itme_welfare_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
