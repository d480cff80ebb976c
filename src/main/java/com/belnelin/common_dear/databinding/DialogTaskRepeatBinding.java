/*
 * Binds the dialog_task_repeat layout, whose root is a FrameLayout. bind casts the root, checks
 * three children (ll_top, tv_msg and tv_ok), and keeps only the root, rootLayout and tvMsg. As in
 * the other holders, inflate attaches the view only on request, and a missing child raises an
 * error naming its resource.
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

import com.belnelin.common_dear.R;

/**
 * 任务重复信息
 */
public final class DialogTaskRepeatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvMsg;

  /**
   * llTop and tvOk are accepted to match bind's checks but are not stored.
   */
  public DialogTaskRepeatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout llTop, @NonNull TextView tvMsg, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_task_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRepeatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // rootLayout is the root itself cast to FrameLayout, not a looked-up child, so rootView and
      // rootLayout are the same object. A root of another type throws ClassCastException before
      // any ID is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogTaskRepeatBinding((FrameLayout) rootView, rootLayout, llTop, tvMsg, tvOk);
    }
    // id is set before every break, so the name lookup always has a real ID; for example, a
    // missing tv_ok reports tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
