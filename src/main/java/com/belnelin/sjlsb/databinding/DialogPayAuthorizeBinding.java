/*
 * Gives typed access to the views of the dialog_pay_authorize layout: a LinearLayout root, a
 * FrameLayout and two NoDoubleClickTextView children. Both inflate overloads create the view tree
 * and pass its root to bind. bind can also wrap a tree that already exists, and it returns an
 * instance only when every child is found.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.sjlsb.R;

public final class DialogPayAuthorizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final NoDoubleClickTextView primaryText;

  @NonNull
  public final NoDoubleClickTextView secondaryText;

  public DialogPayAuthorizeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layout,
      @NonNull NoDoubleClickTextView primaryText, @NonNull NoDoubleClickTextView secondaryText) {
    this.rootView = rootView;
    this.layout = layout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false stops the inflater from attaching, so root is
    // the layout's own root rather than the parent. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_pay_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayAuthorizeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found. For
    // example, it holds R.id.primary_text when layout exists but primary_text does not.
    missingId: {
      id = R.id.layout;
      FrameLayout layout = (FrameLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.primary_text;
      NoDoubleClickTextView primaryText = (NoDoubleClickTextView) rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      NoDoubleClickTextView secondaryText = (NoDoubleClickTextView) rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      return new DialogPayAuthorizeBinding((LinearLayout) rootView, layout, primaryText,
          secondaryText);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
