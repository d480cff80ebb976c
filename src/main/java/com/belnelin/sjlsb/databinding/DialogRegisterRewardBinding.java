/*
 * Gives typed access to the dialog_register_reward layout: a LinearLayout root with an ImageView,
 * two NoDoubleClickTextView children and a TextView. inflate creates the tree and passes its root
 * to bind. bind finds the four children by id and either returns a binding holding them or throws.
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
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.sjlsb.R;

public final class DialogRegisterRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NoDoubleClickTextView confirmText;

  @NonNull
  public final NoDoubleClickTextView cancelText;

  @NonNull
  public final TextView messageText;

  public DialogRegisterRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull NoDoubleClickTextView confirmText, @NonNull NoDoubleClickTextView cancelText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.image = image;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater. The addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_register_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so leaving the block by break reports the first absent
    // view. For example, it reports R.id.cancel_text when image and confirm_text exist.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      NoDoubleClickTextView confirmText = (NoDoubleClickTextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      NoDoubleClickTextView cancelText = (NoDoubleClickTextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      // messageText is taken from the view whose id is title; renaming that id in the layout makes
      // this lookup fail.
      id = R.id.title;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogRegisterRewardBinding((LinearLayout) rootView, image, confirmText,
          cancelText, messageText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
