/*
 * Gives typed access to the dialog_pay_open layout: a LinearLayout root holding a FrameLayout, two
 * NoDoubleClickImageView children, a RoundedImageView and a TextView. inflate builds the tree from
 * the layout resource and forwards it to bind. bind can also wrap a tree inflated elsewhere, and
 * it either finds all five children or throws.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.sjlsb.R;

public final class DialogPayOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final NoDoubleClickImageView firstImage;

  @NonNull
  public final NoDoubleClickImageView secondImage;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final TextView titleText;

  public DialogPayOpenBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layout,
      @NonNull NoDoubleClickImageView firstImage, @NonNull NoDoubleClickImageView secondImage,
      @NonNull RoundedImageView roundedImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.roundedImage = roundedImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the layout's own root, with params
    // fitted to parent. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_pay_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayOpenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layout, first_image, second_image, rounded_image, title_text, and
    // id always holds the one being tried. The first absent view is the one reported, and the
    // views after it are never checked.
    missingId: {
      id = R.id.layout;
      FrameLayout layout = (FrameLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.first_image;
      NoDoubleClickImageView firstImage = (NoDoubleClickImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      NoDoubleClickImageView secondImage = (NoDoubleClickImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.rounded_image;
      RoundedImageView roundedImage = (RoundedImageView) rootView.findViewById(id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root itself to be a
      // LinearLayout, or it throws ClassCastException.
      return new DialogPayOpenBinding((LinearLayout) rootView, layout, firstImage, secondImage,
          roundedImage, titleText);
    }
    // The numeric id becomes its resource name, so the exception names the missing view instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
