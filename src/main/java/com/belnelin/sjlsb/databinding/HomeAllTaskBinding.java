/*
 * Holds a home task row whose root is a NoDoubleClickLinearLayout with one image and three text
 * views. inflate builds the row and passes it to bind. bind looks each child up by id in a fixed
 * order and either returns a binding or throws an exception naming the first missing id.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.R;

public final class HomeAllTaskBinding implements ViewBinding {
  @NonNull
  public final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Same object as rootView, since bind casts the root view itself into both fields.
   */
  @NonNull
  public final NoDoubleClickLinearLayout rootLayout;

  public HomeAllTaskBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull NoDoubleClickLinearLayout rootLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters. The
    // row is added by hand only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.home_all_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAllTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found. For example,
    // a missing second_textView skips the third_textView lookup and reports second_textView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_textView;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_textView;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_textView;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root view must itself be a NoDoubleClickLinearLayout, or this cast throws
      // ClassCastException.
      NoDoubleClickLinearLayout rootLayout = (NoDoubleClickLinearLayout) rootView;

      return new HomeAllTaskBinding((NoDoubleClickLinearLayout) rootView, imageView,
          firstTextView, secondTextView, thirdTextView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
