/*
 * View binding for the common dialog layout. inflate creates the layout and hands its root to
 * bind, which looks up five views by id in a fixed order and throws on the first one missing. The
 * root view is cast to ConstraintLayout when the binding is built.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public DialogCommonBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivPermission,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first miss ends the block: if tv_confirm is absent, the error
    // names tv_confirm even though iv_permission and tv_cancel were found.
    missingId: {
      id = R.id.iv_permission;
      ImageView ivPermission = (ImageView) rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogCommonBinding((ConstraintLayout) rootView, ivPermission, cancelText,
          confirmText, contentText, titleText);
    }
    // The id left from the last lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
