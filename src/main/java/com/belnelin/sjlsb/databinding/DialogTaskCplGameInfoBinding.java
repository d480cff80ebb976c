package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of dialog_task_cpl_game_info: the views that its screens read, each found by id. */
public final class DialogTaskCplGameInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.LinearLayout kefuLayout;

  @NonNull
  public final android.widget.TextView kefuButton;

  @NonNull
  public final android.widget.TextView laterButton;

  @NonNull
  public final android.widget.TextView skipButton;

  @NonNull
  public final android.widget.FrameLayout frameContainer;

  private DialogTaskCplGameInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView contentText, @NonNull android.widget.LinearLayout kefuLayout, @NonNull android.widget.TextView kefuButton, @NonNull android.widget.TextView laterButton, @NonNull android.widget.TextView skipButton, @NonNull android.widget.FrameLayout frameContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.kefuLayout = kefuLayout;
    this.kefuButton = kefuButton;
    this.laterButton = laterButton;
    this.skipButton = skipButton;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCplGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCplGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_cpl_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCplGameInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      android.widget.TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentText;
      android.widget.TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.kefuLayout;
      android.widget.LinearLayout kefuLayout = rootView.findViewById(id);
      if (kefuLayout == null) {
        break missingId;
      }

      id = R.id.kefuButton;
      android.widget.TextView kefuButton = rootView.findViewById(id);
      if (kefuButton == null) {
        break missingId;
      }

      id = R.id.laterButton;
      android.widget.TextView laterButton = rootView.findViewById(id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      android.widget.TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      android.widget.FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      return new DialogTaskCplGameInfoBinding((android.widget.LinearLayout) rootView, titleText, contentText, kefuLayout, kefuButton, laterButton, skipButton, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
