/*
 * Holds typed references to the views of one list-item layout whose root is a
 * NoDoubleClickRelativeLayout. inflate builds the layout and hands it to bind. bind looks up each
 * required child by resource ID in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that names that resource. On success all ten references are
 * non-null, and clickableRoot is the same object as rootView.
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

import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;

public final class ItemEverydayChaihongbaoBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickRelativeLayout rootView;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final NoDoubleClickRelativeLayout clickableRoot;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View overlayView;

  public ItemEverydayChaihongbaoBinding(@NonNull NoDoubleClickRelativeLayout rootView,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull LinearLayout layoutContainer, @NonNull TextView titleText,
      @NonNull TextView amountText, @NonNull TextView timeText,
      @NonNull NoDoubleClickRelativeLayout clickableRoot, @NonNull View backgroundView,
      @NonNull View overlayView) {
    this.rootView = rootView;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.layoutContainer = layoutContainer;
    this.titleText = titleText;
    this.amountText = amountText;
    this.timeText = timeText;
    this.clickableRoot = clickableRoot;
    this.backgroundView = backgroundView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public NoDoubleClickRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydayChaihongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand; passing attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(2131493188, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydayChaihongbaoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, and id still holds the ID that was not
    // found for the error message below.
    missingId: {
      id = 2131296709;
      FrameLayout frameFirst = (FrameLayout) rootView.findViewById(id);
      if (frameFirst == null) {
        break missingId;
      }

      id = 2131296710;
      FrameLayout frameSecond = (FrameLayout) rootView.findViewById(id);
      if (frameSecond == null) {
        break missingId;
      }

      id = 2131297876;
      LinearLayout layoutContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = 2131298613;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298717;
      TextView amountText = (TextView) rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131298819;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no null check; a root of another
      // type would throw ClassCastException here.
      NoDoubleClickRelativeLayout clickableRoot = (NoDoubleClickRelativeLayout) rootView;

      id = 2131299062;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = 2131299071;
      View overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      // Reached only when all eight lookups above succeed, in order.
      return new ItemEverydayChaihongbaoBinding((NoDoubleClickRelativeLayout) rootView, frameFirst,
          frameSecond, layoutContainer, titleText, amountText, timeText, clickableRoot,
          backgroundView, overlayView);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
