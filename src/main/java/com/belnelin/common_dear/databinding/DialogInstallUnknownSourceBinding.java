/*
 * Binds the views of the dialog_install_unknown_source layout to typed fields. inflate builds the
 * view tree, adds it to the parent only when asked, and hands the root to bind. bind looks up six
 * child views by ID and either builds the holder or throws, naming the first ID it could not find.
 * Only the root, the csjBanner container, tvCancel and tvSetting are kept as fields; the logo and
 * the other two text views are checked for presence and then dropped by the constructor.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.R;

/**
 * 安装未知来源权限设置弹窗
 */
public final class DialogInstallUnknownSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSetting;

  /**
   * Takes every view that bind verified so the argument order matches the lookup order, but stores
   * only four of them; imgLogo, textView and tvDes are reachable afterwards only by searching
   * rootView.
   */
  public DialogInstallUnknownSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull ImageView imgLogo, @NonNull TextView textView,
      @NonNull TextView tvCancel, @NonNull TextView tvDes, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.tvCancel = tvCancel;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallUnknownSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstallUnknownSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by the
    // explicit addView below. A null parent with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.dialog_install_unknown_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallUnknownSourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = rootView.findViewById(id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new DialogInstallUnknownSourceBinding((LinearLayout) rootView, csjBanner, imgLogo,
          textView, tvCancel, tvDes, tvSetting);
    }
    // id still holds the last ID tried, which is the first one that came back null. For example,
    // if tv_des is absent, the message names tv_des even though csj_banner through tv_cancel were
    // all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
