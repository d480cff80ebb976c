/*
 * Binds a dialog layout with a LinearLayout root to five required children: a frame, an image view
 * and three TextViews. bind resolves them in a fixed order, setting id before each lookup so a
 * null result can be reported by resource name in a NullPointerException. The image view is
 * checked and handed to the constructor, and the cast root is passed twice, as rootView and as the
 * final argument.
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

public final class DialogCommenOneSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView pointText2;

  @NonNull
  public final TextView textView;

  /**
   * Only the root, the frame and the three text views are kept in fields, stored without further
   * checks.
   */
  public DialogCommenOneSignBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView imageView, @NonNull TextView pointText, @NonNull TextView pointText2,
      @NonNull TextView textView, @NonNull LinearLayout linearRoot) {
    this.rootView = rootView;
    this.frame = frame;
    this.pointText = pointText;
    this.pointText2 = pointText2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommenOneSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back with no container
    // layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommenOneSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommenOneSignBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296562;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = 2131296750;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298691;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = 2131298715;
      TextView pointText2 = rootView.findViewById(id);
      if (pointText2 == null) {
        break missingId;
      }

      id = 2131298982;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException
      // once every child lookup has passed.
      LinearLayout linearRoot = (LinearLayout) rootView;

      return new DialogCommenOneSignBinding(linearRoot, frame, imageView, pointText,
          pointText2, textView, linearRoot);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource entry, in which
    // case that exception escapes instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
