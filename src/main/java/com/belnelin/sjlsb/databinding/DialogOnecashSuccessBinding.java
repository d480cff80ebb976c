/*
 * Binds the dialog_onecash_success layout to a LinearLayout root, a close control and three text
 * views. inflate inflates detached, attaches the root to the parent when asked, and then calls
 * bind. bind finds the four children by id in a fixed order and throws a NullPointerException
 * naming the first one missing, so a built instance always holds all four.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.sjlsb.R;

public final class DialogOnecashSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind casts the found view to NoDoubleClickImageView, so the layout must use that class for
   * this id.
   */
  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public DialogOnecashSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickImageView closeImage, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnecashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays unattached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnecashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind's LinearLayout
    // cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_onecash_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnecashSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A missing view breaks out with id naming it. For example, if the close control and first
    // text are found but the second text is not, id is 2131298592 when the exception is built.
    missingId: {
      id = 2131296951;
      NoDoubleClickImageView closeImage = (NoDoubleClickImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131298476;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131298592;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131298699;
      TextView textThree = (TextView) rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new DialogOnecashSuccessBinding((LinearLayout) rootView, closeImage, textOne, textTwo,
          textThree);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
