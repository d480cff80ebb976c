/*
 * Binds a dialog layout with a LinearLayout root containing a FrameLayout, a
 * NoDoubleClickImageView and two TextViews. Both inflate overloads end in bind. bind resolves the
 * four children by id in declaration order and either returns a binding holding them with the root
 * or throws a NullPointerException naming the first absent id.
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

import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public final class DialogCashCowActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NoDoubleClickImageView imageView;

  @NonNull
  public final TextView textViewA;

  @NonNull
  public final TextView textViewB;

  public DialogCashCowActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickImageView imageView,
      @NonNull TextView textViewA, @NonNull TextView textViewB) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.textViewA = textViewA;
    this.textViewB = textViewB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashCowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root-level layout attributes have no container to
    // produce LayoutParams from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashCowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attachment, if wanted, follows
    // and needs parent to be non-null.
    View root = inflater.inflate(2131493002, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashCowActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131296675;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296796;
      NoDoubleClickImageView imageView = (NoDoubleClickImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298540;
      TextView textViewA = (TextView) rootView.findViewById(id);
      if (textViewA == null) {
        break missingId;
      }

      id = 2131298758;
      TextView textViewB = (TextView) rootView.findViewById(id);
      if (textViewB == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root fails here with
      // ClassCastException even after all four children were found.
      return new DialogCashCowActivityBinding((LinearLayout) rootView, frameLayout, imageView,
          textViewA, textViewB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
