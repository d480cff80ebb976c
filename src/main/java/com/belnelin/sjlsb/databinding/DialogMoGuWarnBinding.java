/*
 * Binds the dialog_mo_gu_warn layout to a LinearLayout root, a frame and a close control. inflate
 * inflates detached, optionally adds the root to the parent, and passes it to bind. bind looks up
 * the two children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.sjlsb.R;

public final class DialogMoGuWarnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as NoDoubleClickImageView, so bind's cast requires the layout to declare this view with
   * that class.
   */
  @NonNull
  public final NoDoubleClickImageView closeImage;

  public DialogMoGuWarnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull NoDoubleClickImageView closeImage) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoGuWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoGuWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view, which bind casts to
    // LinearLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_mo_gu_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoGuWarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // If the frame lookup fails, id is still 2131296562 when the block is left, and that is the
    // name reported; the close control is checked only after the frame is found.
    missingId: {
      id = 2131296562;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296941;
      NoDoubleClickImageView closeImage = (NoDoubleClickImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new DialogMoGuWarnBinding((LinearLayout) rootView, frameLayout, closeImage);
    }
    // getResourceName gives the failing id's full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
