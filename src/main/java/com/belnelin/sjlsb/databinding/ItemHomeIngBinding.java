/*
 * Holds typed references to the views of one item layout whose root is a ConstraintLayout. inflate
 * builds the layout unattached, adds it to the parent only when asked, and passes it to bind. bind
 * looks up six children by ID in a fixed order and stops at the first missing one with a
 * NullPointerException that names its resource. The container field is the root itself.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHomeIngBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout container;

  public ItemHomeIngBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull LinearLayout contentLayout,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView statusText,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(2131493193, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIngBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing ID, so the error names
    // exactly that view.
    missingId: {
      id = 2131296824;
      ImageView iconFirst = (ImageView) rootView.findViewById(id);
      if (iconFirst == null) {
        break missingId;
      }

      id = 2131296827;
      ImageView iconSecond = (ImageView) rootView.findViewById(id);
      if (iconSecond == null) {
        break missingId;
      }

      id = 2131297745;
      // This lookup must succeed like the others, or bind throws.
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298763;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131298764;
      TextView valueText = (TextView) rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131298914;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // Cast rather than looked up, so no check is needed; container and rootView are the same
      // object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemHomeIngBinding((ConstraintLayout) rootView, iconFirst, iconSecond,
          contentLayout, labelText, valueText, statusText, container);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
