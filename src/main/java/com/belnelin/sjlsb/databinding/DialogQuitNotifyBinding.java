/*
 * Gives typed access to the dialog_quit_notify layout, whose root is a ConstraintLayout. bind
 * looks up eleven children by id, two ImageViews and nine TextViews, and passes all of them to the
 * constructor. The constructor keeps the root and eight of the TextViews as fields. inflate
 * creates the tree from the layout resource and funnels it into bind, so both entry points check
 * the same ids.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

public final class DialogQuitNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  // Only some of the bound views are kept as fields.
  public DialogQuitNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView content, @NonNull TextView contentText, @NonNull TextView hintText,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull TextView title,
      @NonNull TextView titleText, @NonNull TextView top, @NonNull TextView topText,
      @NonNull TextView bottomText) {
    // close, content and topText are accepted but not stored, so callers reach those three views
    // only through rootView.findViewById.
    this.rootView = rootView;
    this.contentText = contentText;
    this.leftText = leftText;
    this.title = title;
    this.top = top;
    this.bottomText = bottomText;
    this.hintText = hintText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false fits the root's layout params to parent while returning the
    // layout root itself. The explicit addView then attaches it, so parent cannot be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_quit_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so any break carries the id that failed. A
    // layout that has close but lacks content stops at R.id.content, and the nine TextView ids
    // after it are never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ImageView content = (ImageView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = (TextView) rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The titleText field is filled from the view with id notify_title_text, while the title
      // field comes from the id title just above.
      id = R.id.notify_title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = (TextView) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = (TextView) rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = (TextView) rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. The root must be
      // a ConstraintLayout for the cast to succeed.
      return new DialogQuitNotifyBinding((ConstraintLayout) rootView, close, content, contentText,
          hintText, leftText, rightText, title, titleText, top, topText, bottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
