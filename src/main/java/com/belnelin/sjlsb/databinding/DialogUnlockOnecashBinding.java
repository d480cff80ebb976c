/*
 * Binds a dialog whose root is a RelativeLayout and gives references to a frame, a
 * NoDoubleClickImageView and a NoDoubleClickLinearLayout inside it. Inflation always happens
 * detached, with the optional parent added afterwards. bind then checks the three children by id
 * in order, returning the holder only when all exist and otherwise throwing with the first missing
 * id's resource name.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogUnlockOnecashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final NoDoubleClickLinearLayout contentLayout;

  public DialogUnlockOnecashBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickImageView closeImage,
      @NonNull NoDoubleClickLinearLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogUnlockOnecashBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockOnecashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than the parent, so bind receives the
    // RelativeLayout it casts below. The parent, when present, still supplies layout parameters.
    View root = inflater.inflate(2131493078, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockOnecashBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before every lookup means that a break out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = 2131296352;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296784;
      NoDoubleClickImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131297779;
      NoDoubleClickLinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException here
      // instead of the missing-view exception.
      return new DialogUnlockOnecashBinding((RelativeLayout) rootView, frameLayout, closeImage,
          contentLayout);
    }
    // Reached only via a break. The exception carries the readable resource name of the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
