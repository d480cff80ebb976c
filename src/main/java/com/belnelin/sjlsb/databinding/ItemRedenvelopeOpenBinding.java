/*
 * Holds typed references to a LinearLayout-rooted layout with an avatar image, an amount text and
 * two text views. inflate builds the layout and hands its root to bind. A caller may also pass an
 * already inflated view to bind directly. bind looks up each child by id in a fixed order and
 * builds the holder only when all four are found. The first missing id stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.sjlsb.R;

public final class ItemRedenvelopeOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  public ItemRedenvelopeOpenBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull DinTextView amountText,
      @NonNull TextView titleText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.amountText = amountText;
    this.titleText = titleText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedenvelopeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated view itself rather than the parent,
    // so bind always receives the layout root even when it is then added to parent.
    View root = inflater.inflate(R.layout.item_redenvelope_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedenvelopeOpenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.amount_text;
      DinTextView amountText = (DinTextView) rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-id error.
      return new ItemRedenvelopeOpenBinding((LinearLayout) rootView, avatar, amountText, titleText,
          tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
