/*
 * View binding for the HarmonyOS dialog layout, which holds a Banner carousel, a container below
 * it and three text views. inflate creates the layout and passes its root to bind. bind checks
 * five ids in order and throws naming the first one it cannot find, so a binding exists only when
 * every view is present.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.belnelin.common_dear.R;

public final class DialogHarmonyOsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final FrameLayout bottomBannerContainer;

  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView noShowText;

  @NonNull
  public final TextView okText;

  public DialogHarmonyOsBinding(@NonNull LinearLayout rootLayout, @NonNull Banner bannerView,
      @NonNull FrameLayout bottomBannerContainer, @NonNull TextView desText,
      @NonNull TextView noShowText, @NonNull TextView okText) {
    this.rootLayout = rootLayout;
    this.bannerView = bannerView;
    this.bottomBannerContainer = bottomBannerContainer;
    this.desText = desText;
    this.noShowText = noShowText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogHarmonyOsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHarmonyOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with no attachment and then adds the root to the parent when asked, which requires
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_harmony_os, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHarmonyOsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break always reports the view that was not found; for
    // example a missing tv_no_show is reported after banner, flBannerBottom and tv_des were found.
    missingId: {
      id = R.id.banner;
      Banner bannerView = (Banner) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.flBannerBottom;
      FrameLayout bottomBannerContainer = (FrameLayout) rootView.findViewById(id);
      if (bottomBannerContainer == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView desText = (TextView) rootView.findViewById(id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.tv_no_show;
      TextView noShowText = (TextView) rootView.findViewById(id);
      if (noShowText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = (TextView) rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so a layout with a different root type fails here.
      return new DialogHarmonyOsBinding((LinearLayout) rootView, bannerView, bottomBannerContainer,
          desText, noShowText, okText);
    }
    // The missing id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
