/*
 * Binds an update-version dialog with a LinearLayout root and exposes a frame, two image views, a
 * NoDoubleClickTextView and a plain text view. Both inflate overloads produce the root detached,
 * add it to the parent only on request, and hand it to bind. bind resolves the five children by id
 * in a fixed order and throws with the resource name of the first one not found, so a returned
 * holder never has a null field.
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

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final NoDoubleClickTextView versionText;

  @NonNull
  public final TextView updateText;

  public DialogUpdateVersionBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView iconImage, @NonNull ImageView closeImage,
      @NonNull NoDoubleClickTextView versionText, @NonNull TextView updateText) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.versionText = versionText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets only the layout parameters of its own XML and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed so inflate returns the layout root rather than the parent, because bind
    // casts that view to LinearLayout. The parent, if any, only provides layout parameters here.
    View root = inflater.inflate(2131493080, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // The same id variable is overwritten before each search. On failure the break leaves it
    // identifying the missing child for the exception.
    missingId: {
      id = 2131296562;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296831;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296941;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131298627;
      NoDoubleClickTextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = 2131298911;
      TextView updateText = rootView.findViewById(id);
      if (updateText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type fails with ClassCastException
      // rather than the missing-view exception.
      return new DialogUpdateVersionBinding((LinearLayout) rootView, frameLayout, iconImage,
          closeImage, versionText, updateText);
    }
    // Only reached through a break. getResourceName gives a readable name for the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
