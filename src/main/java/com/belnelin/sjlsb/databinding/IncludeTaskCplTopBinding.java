package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of include_task_cpl_top: the views that its screens read, each found by id. */
public final class IncludeTaskCplTopBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView typeText;

  @NonNull
  public final android.widget.TextView incomeText;

  @NonNull
  public final android.widget.TextView remainDayText;

  @NonNull
  public final android.widget.TextView expireText;

  private IncludeTaskCplTopBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView logoImage, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView typeText, @NonNull android.widget.TextView incomeText, @NonNull android.widget.TextView remainDayText, @NonNull android.widget.TextView expireText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.typeText = typeText;
    this.incomeText = incomeText;
    this.remainDayText = remainDayText;
    this.expireText = expireText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskCplTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskCplTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_task_cpl_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskCplTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logoImage;
      android.widget.ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      android.widget.TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeText;
      android.widget.TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.incomeText;
      android.widget.TextView incomeText = rootView.findViewById(id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.remainDayText;
      android.widget.TextView remainDayText = rootView.findViewById(id);
      if (remainDayText == null) {
        break missingId;
      }

      id = R.id.expireText;
      android.widget.TextView expireText = rootView.findViewById(id);
      if (expireText == null) {
        break missingId;
      }

      return new IncludeTaskCplTopBinding((android.widget.LinearLayout) rootView, logoImage, titleText, typeText, incomeText, remainDayText, expireText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
