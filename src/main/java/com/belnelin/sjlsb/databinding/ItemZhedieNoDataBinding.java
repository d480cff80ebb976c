/*
 * Wraps item_zhedie_no_data, whose root LinearLayout is the only view referenced. inflate builds
 * it detached, adds it to parent when asked, and bind wraps the root without any child lookups.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

public final class ItemZhedieNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemZhedieNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhedieNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_zhedie_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhedieNoDataBinding bind(@NonNull View rootView) {
    // With no children to find, the null root is the only check. A root that is not a LinearLayout
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemZhedieNoDataBinding((LinearLayout) rootView);
  }
}
