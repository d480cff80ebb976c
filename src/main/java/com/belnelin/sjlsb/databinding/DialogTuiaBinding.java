/*
 * Binds a dialog layout with a LinearLayout root and keeps references to that root and two text
 * views. bind requires four children by id: an image, a RelativeLayout and the two text views. A
 * layout missing any of them fails with an exception naming the absent id rather than producing a
 * holder with null fields. The inflate overloads inflate unattached, optionally add to the parent,
 * and delegate to bind.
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

public final class DialogTuiaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public DialogTuiaBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage2,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root keeps only the layout parameters of its own XML and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind casts to LinearLayout. The
    // optional parent only contributes layout parameters before the explicit addView.
    View root = inflater.inflate(2131493077, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuiaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, each writing its id first, so the label break always carries
    // the id of the first view that is absent.
    missingId: {
      id = 2131296750;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131298104;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = 2131298691;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298695;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogTuiaBinding((LinearLayout) rootView, iconImage, rlContent, titleText,
          messageText, rootLayout);
    }
    // Only reached after a failed lookup. The resource name makes the message identify the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
