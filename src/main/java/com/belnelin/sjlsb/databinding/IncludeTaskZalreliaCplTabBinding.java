package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of include_task_zalrelia_cpl_tab: the views that its screens read, each found by id. */
public final class IncludeTaskZalreliaCplTabBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout llTabReward;

  @NonNull
  public final android.widget.TextView tvTabReward;

  @NonNull
  public final android.widget.LinearLayout llTabRecharge;

  @NonNull
  public final android.widget.TextView tvTabRecharge;

  @NonNull
  public final android.widget.LinearLayout llTabWelfare;

  @NonNull
  public final android.widget.TextView tvTabWelfare;

  @NonNull
  public final android.widget.LinearLayout llWelfareTip;

  @NonNull
  public final android.widget.TextView tvWelfareTip;

  private IncludeTaskZalreliaCplTabBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout llTabReward, @NonNull android.widget.TextView tvTabReward, @NonNull android.widget.LinearLayout llTabRecharge, @NonNull android.widget.TextView tvTabRecharge, @NonNull android.widget.LinearLayout llTabWelfare, @NonNull android.widget.TextView tvTabWelfare, @NonNull android.widget.LinearLayout llWelfareTip, @NonNull android.widget.TextView tvWelfareTip) {
    this.rootView = rootView;
    this.llTabReward = llTabReward;
    this.tvTabReward = tvTabReward;
    this.llTabRecharge = llTabRecharge;
    this.tvTabRecharge = tvTabRecharge;
    this.llTabWelfare = llTabWelfare;
    this.tvTabWelfare = tvTabWelfare;
    this.llWelfareTip = llWelfareTip;
    this.tvWelfareTip = tvWelfareTip;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskZalreliaCplTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskZalreliaCplTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_task_zalrelia_cpl_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskZalreliaCplTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTabReward;
      android.widget.LinearLayout llTabReward = rootView.findViewById(id);
      if (llTabReward == null) {
        break missingId;
      }

      id = R.id.tvTabReward;
      android.widget.TextView tvTabReward = rootView.findViewById(id);
      if (tvTabReward == null) {
        break missingId;
      }

      id = R.id.llTabRecharge;
      android.widget.LinearLayout llTabRecharge = rootView.findViewById(id);
      if (llTabRecharge == null) {
        break missingId;
      }

      id = R.id.tvTabRecharge;
      android.widget.TextView tvTabRecharge = rootView.findViewById(id);
      if (tvTabRecharge == null) {
        break missingId;
      }

      id = R.id.llTabWelfare;
      android.widget.LinearLayout llTabWelfare = rootView.findViewById(id);
      if (llTabWelfare == null) {
        break missingId;
      }

      id = R.id.tvTabWelfare;
      android.widget.TextView tvTabWelfare = rootView.findViewById(id);
      if (tvTabWelfare == null) {
        break missingId;
      }

      id = R.id.llWelfareTip;
      android.widget.LinearLayout llWelfareTip = rootView.findViewById(id);
      if (llWelfareTip == null) {
        break missingId;
      }

      id = R.id.tvWelfareTip;
      android.widget.TextView tvWelfareTip = rootView.findViewById(id);
      if (tvWelfareTip == null) {
        break missingId;
      }

      return new IncludeTaskZalreliaCplTabBinding((android.widget.LinearLayout) rootView, llTabReward, tvTabReward, llTabRecharge, tvTabRecharge, llTabWelfare, tvTabWelfare, llWelfareTip, tvWelfareTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
