/*
 * Holds typed references to the children of a ConstraintLayout-rooted layout: one image, three
 * text views and divider views. inflate creates the layout without attaching it, optionally adds
 * it to parent and hands it to bind. bind looks up each child by id in order and stops at the
 * first one that is not found. It turns that id into a resource name for the NullPointerException
 * it throws.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;

public final class ItemRewardDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  public ItemRewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView titleText, @NonNull TextView tipText, @NonNull TextView contentText,
      @NonNull ConstraintLayout root, @NonNull View lineTop, @NonNull View middleLine,
      @NonNull View lineBottom) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.tipText = tipText;
    this.contentText = contentText;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The lookups use literal resource id values alongside R.id.tv_tip from the imported resource
    // class; each value must match a view in the inflated layout or bind fails.
    View root = inflater.inflate(2131493213, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297021;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131298758;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131298939;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast before the divider lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-id error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Each divider lookup also breaks out on a miss, so a layout lacking any of these three
      // views cannot be bound.
      id = 2131299052;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = 2131299064;
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = 2131299083;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      return new ItemRewardDialogBinding((ConstraintLayout) rootView, image, titleText, tipText,
          contentText, root, lineTop, middleLine, lineBottom);
    }
    // This runs only after a break, so id always holds the lookup that failed, and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
