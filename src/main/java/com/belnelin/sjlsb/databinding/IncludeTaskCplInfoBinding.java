package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of include_task_cpl_info: the views that its screens read, each found by id. */
public final class IncludeTaskCplInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView userIdText;

  @NonNull
  public final android.widget.TextView deviceText;

  @NonNull
  public final android.widget.TextView accountText;

  @NonNull
  public final android.widget.TextView copyButton;

  @NonNull
  public final android.widget.TextView refreshButton;

  @NonNull
  public final android.widget.TextView noticeOne;

  @NonNull
  public final android.widget.TextView noticeTwo;

  @NonNull
  public final android.widget.LinearLayout importantTipLayout;

  @NonNull
  public final android.widget.TextView importantTipText;

  private IncludeTaskCplInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView userIdText, @NonNull android.widget.TextView deviceText, @NonNull android.widget.TextView accountText, @NonNull android.widget.TextView copyButton, @NonNull android.widget.TextView refreshButton, @NonNull android.widget.TextView noticeOne, @NonNull android.widget.TextView noticeTwo, @NonNull android.widget.LinearLayout importantTipLayout, @NonNull android.widget.TextView importantTipText) {
    this.rootView = rootView;
    this.userIdText = userIdText;
    this.deviceText = deviceText;
    this.accountText = accountText;
    this.copyButton = copyButton;
    this.refreshButton = refreshButton;
    this.noticeOne = noticeOne;
    this.noticeTwo = noticeTwo;
    this.importantTipLayout = importantTipLayout;
    this.importantTipText = importantTipText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskCplInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskCplInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_task_cpl_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskCplInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userIdText;
      android.widget.TextView userIdText = rootView.findViewById(id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.deviceText;
      android.widget.TextView deviceText = rootView.findViewById(id);
      if (deviceText == null) {
        break missingId;
      }

      id = R.id.accountText;
      android.widget.TextView accountText = rootView.findViewById(id);
      if (accountText == null) {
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

      id = R.id.noticeOne;
      android.widget.TextView noticeOne = rootView.findViewById(id);
      if (noticeOne == null) {
        break missingId;
      }

      id = R.id.noticeTwo;
      android.widget.TextView noticeTwo = rootView.findViewById(id);
      if (noticeTwo == null) {
        break missingId;
      }

      id = R.id.importantTipLayout;
      android.widget.LinearLayout importantTipLayout = rootView.findViewById(id);
      if (importantTipLayout == null) {
        break missingId;
      }

      id = R.id.importantTipText;
      android.widget.TextView importantTipText = rootView.findViewById(id);
      if (importantTipText == null) {
        break missingId;
      }

      return new IncludeTaskCplInfoBinding((android.widget.LinearLayout) rootView, userIdText, deviceText, accountText, copyButton, refreshButton, noticeOne, noticeTwo, importantTipLayout, importantTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
