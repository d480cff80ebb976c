/*
 * Binds the layout of a dialog with a LinearLayout root and six required children: a frame, an
 * image, a no-double-click layout, a DinTextView and two text views. inflate parses the layout and
 * passes its root to bind, optionally adding it to a parent first. bind resolves the children by
 * id in a fixed order and either returns a binding holding every one of them or throws a
 * NullPointerException naming the first id not found. The fields are final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogAdFullSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoDoubleClickLinearLayout clickableLayout;

  @NonNull
  public final DinTextView digitTextView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public DialogAdFullSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull NoDoubleClickLinearLayout clickableLayout, @NonNull DinTextView digitTextView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.clickableLayout = clickableLayout;
    this.digitTextView = digitTextView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdFullSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdFullSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root itself, which
    // bind needs. Attachment, when asked for, happens afterwards and requires a non-null parent.
    View root = inflater.inflate(2131492996, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdFullSuccessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order. If, say, both the frame and the subtitle are missing, only
      // the frame's id is reported, because the block exits at the first null.
      id = 2131296562;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296784;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297779;
      NoDoubleClickLinearLayout clickableLayout = (NoDoubleClickLinearLayout) rootView.findViewById(id);
      if (clickableLayout == null) {
        break missingId;
      }

      id = 2131298792;
      DinTextView digitTextView = (DinTextView) rootView.findViewById(id);
      if (digitTextView == null) {
        break missingId;
      }

      id = 2131298911;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298977;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new DialogAdFullSuccessBinding((LinearLayout) rootView, frameLayout, imageView,
          clickableLayout, digitTextView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
