/*
 * View binding for the install-guide dialog layout. bind requires the logo image and the open text
 * view and throws naming the first one missing. The constructor also looks up a close button on
 * the root, which bind does not check.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public final class DialogInstallGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final NoDoubleClickTextView openText;

  // The close button that InstallGuideDialog binds; it is looked up by id.
  @NonNull
  public final ImageView closeButton;

  public DialogInstallGuideBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView logoImage,
      @NonNull NoDoubleClickTextView openText) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.openText = openText;
    // Unlike img_logo and tv_open, close_button is looked up here rather than in bind, so this
    // field holds whatever findViewById returns and bind never fails for its absence.
    this.closeButton = rootLayout.findViewById(R.id.close_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogInstallGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent only when attachToParent is true, so the
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_install_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the missing view's id for the
    // exception below.
    missingId: {
      id = R.id.img_logo;
      ImageView logoImage = (ImageView) rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tv_open;
      NoDoubleClickTextView openText = (NoDoubleClickTextView) rootView.findViewById(id);
      if (openText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which the constructor also uses for the close-button
      // lookup.
      return new DialogInstallGuideBinding((LinearLayout) rootView, logoImage, openText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
