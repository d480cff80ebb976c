/*
 * Wraps the itme_welfare_hongbao layout in a ViewBinding. inflate builds the tree detached, adds
 * it to parent when asked, and passes it to bind. bind looks up an avatar and three text views by
 * ID before constructing the binding. The first null lookup breaks out of the labelled block, and
 * a NullPointerException carrying the resource name of the ID being sought is thrown. The root is
 * stored twice, as rootView and root, and both are the same NoDoubleClickLinearLayout.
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
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.R;

public final class ItmeWelfareHongbaoBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final NoDoubleClickLinearLayout root;


  public ItmeWelfareHongbaoBinding(
      @NonNull NoDoubleClickLinearLayout rootView,
      @NonNull RoundedImageView avatar,
      @NonNull TextView nameText,
      @NonNull TextView moneyText,
      @NonNull TextView timeText,
      @NonNull NoDoubleClickLinearLayout root
  ) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.moneyText = moneyText;
    this.timeText = timeText;
    this.root = root;

  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItmeWelfareHongbaoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block names the view that failed. For
    // example, if avatar is found but the next lookup returns null, the message is built from
    // R.id.money_text.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) { break missingId; }

      id = R.id.money_text;
      TextView nameText = rootView.findViewById(R.id.money_text);
      if (nameText == null) { break missingId; }

      id = R.id.time_text;
      TextView moneyText = rootView.findViewById(R.id.time_text);
      if (moneyText == null) { break missingId; }

      id = R.id.status_text;
      TextView timeText = rootView.findViewById(R.id.status_text);
      if (timeText == null) { break missingId; }


      // The cast runs only after every child is found, so a missing child is reported before a
      // wrong root type. A root that is not a NoDoubleClickLinearLayout throws ClassCastException
      // here.
      NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;

      return new ItmeWelfareHongbaoBinding((NoDoubleClickLinearLayout) rootView, avatar, nameText,
          moneyText, timeText, root);
    }
    // Reached only through a break; the ID is turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItmeWelfareHongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params without attaching.
    // addView then attaches on request, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.itme_welfare_hongbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
