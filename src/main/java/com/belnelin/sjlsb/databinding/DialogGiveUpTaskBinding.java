/*
 * Holds typed references to the views of a dialog layout with a title, a message, and cancel and
 * confirm texts. The inflate overloads inflate the layout by its numeric resource id and pass the
 * root to bind. bind finds six views in a fixed order and builds the binding only if all of them
 * are present. A missing view stops the lookups, and its resource name is reported in a
 * NullPointerException.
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

import com.yj.zbsdk.R;

public final class DialogGiveUpTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps the root, the frame and four text views as fields; bind provides every argument only
   * after its null checks.
   */
  public DialogGiveUpTaskBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout rootLayout,
      @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.frameContainer = frameContainer;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveUpTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveUpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named by its numeric id and inflated detached, then attached afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveUpTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the value that failed, so the error names the first missing view in
    // lookup order.
    missingId: {
      id = 2131296562;
      FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // This id comes from the imported R class while the others are numeric literals; the view
      // found must be a LinearLayout or the cast throws.
      id = R.id.layout;
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131298529;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = 2131298560;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = 2131298737;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131298914;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogGiveUpTaskBinding((LinearLayout) rootView, frameContainer, rootLayout,
          cancelText, confirmText, messageText, titleText);
    }
    // getResourceName supplies the name for the message, and it throws Resources.NotFoundException
    // if the id has no entry in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
