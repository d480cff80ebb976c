package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of item_zalrelia_task_chongzhi: the views that its screens read, each found by id. */
public final class ItemZalreliaTaskChongzhiBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView subtitleView;

  @NonNull
  public final android.widget.TextView labelView;

  @NonNull
  public final android.widget.TextView amountView;

  private ItemZalreliaTaskChongzhiBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout container, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView titleView, @NonNull android.widget.TextView subtitleView, @NonNull android.widget.TextView labelView, @NonNull android.widget.TextView amountView) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.amountView = amountView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZalreliaTaskChongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZalreliaTaskChongzhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zalrelia_task_chongzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZalreliaTaskChongzhiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      android.widget.LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleView;
      android.widget.TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      android.widget.TextView subtitleView = rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.labelView;
      android.widget.TextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.amountView;
      android.widget.TextView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      return new ItemZalreliaTaskChongzhiBinding((android.widget.LinearLayout) rootView, container, icon, titleView, subtitleView, labelView, amountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
