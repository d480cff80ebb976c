/*
 * Binds the dialog_task_permission layout. inflate creates the view tree, attaches it only on
 * request, and passes the root to bind. bind checks nine child views in a fixed order and stops at
 * the first one missing, throwing with that view's resource name. The constructor keeps only the
 * root and tvGo, so the other eight views serve as required parts of the layout rather than as
 * fields.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.R;

/**
 * 任务权限弹窗
 */
public final class DialogTaskPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGo;

  /**
   * Receives all nine verified children, but only tvGo is stored; any other view must be found
   * again through rootView.
   */
  public DialogTaskPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppLauncher, @NonNull ImageView ivClick,
      @NonNull ImageView ivContentBg, @NonNull ImageView ivOpen, @NonNull ImageView ivTop,
      @NonNull TextView tvAppName, @NonNull TextView tvGo, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the returned binding always wraps
    // the layout root, whether or not a parent is given.
    View root = inflater.inflate(R.layout.dialog_task_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The checks run in this fixed sequence, which decides which ID the error reports when
      // several views are missing.
      id = R.id.iv_app_launcher;
      ImageView ivAppLauncher = rootView.findViewById(id);
      if (ivAppLauncher == null) {
        break missingId;
      }

      id = R.id.iv_click;
      ImageView ivClick = rootView.findViewById(id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = rootView.findViewById(id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // only after all nine lookups pass.
      return new DialogTaskPermissionBinding((ConstraintLayout) rootView, ivAppLauncher, ivClick,
          ivContentBg, ivOpen, ivTop, tvAppName, tvGo, tvTip, tvTitle);
    }
    // id holds the ID that failed. For example, if iv_click is missing, iv_app_launcher has
    // already passed and the message names iv_click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
