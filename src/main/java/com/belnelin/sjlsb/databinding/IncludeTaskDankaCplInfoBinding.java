package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of include_task_danka_cpl_info: the views that its screens read, each found by id. */
public final class IncludeTaskDankaCplInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView statusTitleText;

  @NonNull
  public final android.widget.TextView userIdText;

  @NonNull
  public final android.widget.TextView vipIdText;

  @NonNull
  public final android.widget.TextView copyButton;

  @NonNull
  public final android.widget.TextView refreshButton;

  @NonNull
  public final android.widget.TextView playRemainText;

  @NonNull
  public final android.widget.TextView contentText;

  private IncludeTaskDankaCplInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView statusTitleText, @NonNull android.widget.TextView userIdText, @NonNull android.widget.TextView vipIdText, @NonNull android.widget.TextView copyButton, @NonNull android.widget.TextView refreshButton, @NonNull android.widget.TextView playRemainText, @NonNull android.widget.TextView contentText) {
    this.rootView = rootView;
    this.statusTitleText = statusTitleText;
    this.userIdText = userIdText;
    this.vipIdText = vipIdText;
    this.copyButton = copyButton;
    this.refreshButton = refreshButton;
    this.playRemainText = playRemainText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskDankaCplInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDankaCplInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_task_danka_cpl_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDankaCplInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statusTitleText;
      android.widget.TextView statusTitleText = rootView.findViewById(id);
      if (statusTitleText == null) {
        break missingId;
      }

      id = R.id.userIdText;
      android.widget.TextView userIdText = rootView.findViewById(id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.vipIdText;
      android.widget.TextView vipIdText = rootView.findViewById(id);
      if (vipIdText == null) {
        break missingId;
      }

      id = R.id.copyButton;
      android.widget.TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      android.widget.TextView refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.playRemainText;
      android.widget.TextView playRemainText = rootView.findViewById(id);
      if (playRemainText == null) {
        break missingId;
      }

      id = R.id.contentText;
      android.widget.TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      return new IncludeTaskDankaCplInfoBinding((android.widget.LinearLayout) rootView, statusTitleText, userIdText, vipIdText, copyButton, refreshButton, playRemainText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
