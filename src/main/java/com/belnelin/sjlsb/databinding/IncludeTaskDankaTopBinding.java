package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of include_task_danka_top: the views that its screens read, each found by id. */
public final class IncludeTaskDankaTopBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView moneyText;

  @NonNull
  public final android.widget.TextView remainDaysText;

  @NonNull
  public final android.widget.TextView timeText;

  private IncludeTaskDankaTopBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView iconImage, @NonNull android.widget.TextView nameText, @NonNull android.widget.TextView moneyText, @NonNull android.widget.TextView remainDaysText, @NonNull android.widget.TextView timeText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.moneyText = moneyText;
    this.remainDaysText = remainDaysText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskDankaTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDankaTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_task_danka_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDankaTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      android.widget.ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      android.widget.TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      android.widget.TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.remainDaysText;
      android.widget.TextView remainDaysText = rootView.findViewById(id);
      if (remainDaysText == null) {
        break missingId;
      }

      id = R.id.timeText;
      android.widget.TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new IncludeTaskDankaTopBinding((android.widget.LinearLayout) rootView, iconImage, nameText, moneyText, remainDaysText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
