/*
 * Holds the views of a red-envelope item: a LinearLayout root, a clickable image and a rounded
 * avatar. inflate builds the layout and passes the root to bind, which finds both children by id
 * and throws if either one is missing.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.sjlsb.R;

public final class ItemRedenvelopeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickImageView image;

  @NonNull
  public final RoundedImageView avatar;

  public ItemRedenvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickImageView image, @NonNull RoundedImageView avatar) {
    this.rootView = rootView;
    this.image = image;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedenvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still takes layout parameters from parent; the root is then added by
    // hand if the caller asks for it.
    View root = inflater.inflate(R.layout.item_redenvelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedenvelopeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view, which leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.image;
      NoDoubleClickImageView image = (NoDoubleClickImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ItemRedenvelopeBinding((LinearLayout) rootView, image, avatar);
    }
    // The exception names the missing view's resource, for example the avatar id when only the
    // avatar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
