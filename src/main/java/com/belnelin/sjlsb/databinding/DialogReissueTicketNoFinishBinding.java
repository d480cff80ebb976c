/*
 * Gives typed access to the dialog_reissue_ticket_no_finish layout, whose root is a
 * RelativeLayout. bind looks up nineteen children by id and hands every one to the constructor,
 * which stores each in the field of the same name. The children are a RoundedImageView, ten
 * ImageViews, two LinearLayouts, four TextViews and two NoDoubleClickTextView children. inflate
 * builds the tree from the layout resource and forwards it to bind, so a tree missing any of the
 * nineteen ids cannot be bound either way.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.sjlsb.R;

public final class DialogReissueTicketNoFinishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * icon1 to icon9 are bound from the ids icon1 to icon9, in that order.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView headerText;

  /**
   * actionButton and confirmButton are NoDoubleClickTextView, so bind casts those two lookups to
   * that type. A plain TextView under either id would throw ClassCastException there.
   */
  @NonNull
  public final NoDoubleClickTextView actionButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final NoDoubleClickTextView confirmButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  public DialogReissueTicketNoFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull ImageView icon8,
      @NonNull ImageView icon9, @NonNull ImageView icon10, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView headerText,
      @NonNull NoDoubleClickTextView actionButton, @NonNull TextView priceText,
      @NonNull NoDoubleClickTextView confirmButton, @NonNull TextView timeText,
      @NonNull TextView statusText) {
    // Each argument is stored unchanged, and the fields are final, so a binding always refers to
    // the views it was built with.
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.icon10 = icon10;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.headerText = headerText;
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.confirmButton = confirmButton;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReissueTicketNoFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReissueTicketNoFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout root with params fitted to
    // parent. A true attachToParent then adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reissue_ticket_no_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReissueTicketNoFinishBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each of the nineteen lookups, so a break carries the first id
    // not found. A layout that lacks icon5 fails on R.id.icon5 after avatar and icon1 to icon4
    // were found, and nothing after icon5 is looked up.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = (ImageView) rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = (ImageView) rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = (ImageView) rootView.findViewById(id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = (ImageView) rootView.findViewById(id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      ImageView icon7 = (ImageView) rootView.findViewById(id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      ImageView icon8 = (ImageView) rootView.findViewById(id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      ImageView icon9 = (ImageView) rootView.findViewById(id);
      if (icon9 == null) {
        break missingId;
      }

      // The tenth icon is looked up under the id first_image; the field and parameter keep the
      // name icon10.
      id = R.id.first_image;
      ImageView icon10 = (ImageView) rootView.findViewById(id);
      if (icon10 == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.action_button;
      NoDoubleClickTextView actionButton = (NoDoubleClickTextView) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // confirmButton is bound to the view whose id is secondary_text.
      id = R.id.secondary_text;
      NoDoubleClickTextView confirmButton = (NoDoubleClickTextView) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // statusText is bound to the view whose id is title. This is the last lookup, so reaching
      // the return means all nineteen views were found.
      id = R.id.title;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many neighbouring
      // parameters share the ImageView or TextView type, so a swapped pair would still compile.
      // The root must be a RelativeLayout for the cast.
      return new DialogReissueTicketNoFinishBinding((RelativeLayout) rootView, avatar, icon1, icon2,
          icon3, icon4, icon5, icon6, icon7, icon8, icon9, icon10, leftLayout, rightLayout,
          headerText, actionButton, priceText, confirmButton, timeText, statusText);
    }
    // The failing id becomes its package:type/entry resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
