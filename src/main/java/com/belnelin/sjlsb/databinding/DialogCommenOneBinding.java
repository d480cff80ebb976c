/*
 * Binds a dialog layout with a LinearLayout root to four required children: a frame, a DinTextView
 * and two TextViews. bind looks them up in order and throws a NullPointerException naming the
 * first missing one. Once all are found, it casts the root once and passes that same object both
 * as rootView and as the final constructor argument.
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

import com.belnelin.common_dear.widget.DinTextView;

public final class DialogCommenOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final DinTextView numberText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView textView;

  public DialogCommenOneBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull DinTextView numberText, @NonNull TextView pointText,
      @NonNull TextView textView, @NonNull LinearLayout linearRoot) {
    this.rootView = rootView;
    this.frame = frame;
    this.numberText = numberText;
    this.pointText = pointText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommenOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns this layout's own root; attachToParent true
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(2131493012, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommenOneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296675;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = 2131298691;
      // Assigning to DinTextView casts the generic lookup result, so a view of another class at
      // this ID throws ClassCastException rather than breaking out.
      DinTextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = 2131298771;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = 2131298859;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // One cast serves both constructor arguments; a root that is not a LinearLayout throws
      // ClassCastException here, after all four children were found.
      LinearLayout linearRoot = (LinearLayout) rootView;

      return new DialogCommenOneBinding(linearRoot, frame, numberText, pointText, textView,
          linearRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
