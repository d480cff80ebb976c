package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/**
 * View binding of dialog_task_invite_home: the recommend image area, its pulsing button and the
 * banner ad container.
 */
public final class DialogTaskInviteHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View pulseView;

  @NonNull
  public final FrameLayout recommendLayout;

  public DialogTaskInviteHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull View pulseView, @NonNull FrameLayout recommendLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.pulseView = pulseView;
    this.recommendLayout = recommendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskInviteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskInviteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_invite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskInviteHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.pulseView;
      View pulseView = rootView.findViewById(id);
      if (pulseView == null) {
        break missingId;
      }

      id = R.id.recommendLayout;
      FrameLayout recommendLayout = (FrameLayout) rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      return new DialogTaskInviteHomeBinding((LinearLayout) rootView, adContainer, pulseView,
          recommendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
