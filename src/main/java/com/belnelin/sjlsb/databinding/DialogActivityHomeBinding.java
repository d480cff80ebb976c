/*
 * Binds a dialog layout whose root is a NoDoubleClickLinearLayout holding a plain ImageView and a
 * NoDoubleClickImageView. Callers either inflate the layout, which always ends in bind, or hand an
 * already inflated root to bind directly. bind looks up each child by id and stops at the first
 * one that is absent, throwing with that id's resource name. Otherwise it builds a binding holding
 * all three views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogActivityHomeBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoDoubleClickImageView clickableImage;

  public DialogActivityHomeBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull ImageView imageView, @NonNull NoDoubleClickImageView clickableImage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.clickableImage = clickableImage;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, and attaching is done
    // separately below so the same path serves both cases. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(2131492995, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131296748;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296784;
      NoDoubleClickImageView clickableImage = (NoDoubleClickImageView) rootView.findViewById(id);
      if (clickableImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException when handed a
      // view that is not a NoDoubleClickLinearLayout.
      return new DialogActivityHomeBinding((NoDoubleClickLinearLayout) rootView, imageView,
          clickableImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
