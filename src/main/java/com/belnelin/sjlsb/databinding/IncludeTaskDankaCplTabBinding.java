package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of include_task_danka_cpl_tab: the views that its screens read, each found by id. */
public final class IncludeTaskDankaCplTabBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout tabReward;

  @NonNull
  public final android.widget.TextView tabRewardText;

  @NonNull
  public final android.widget.LinearLayout tabChongZhi;

  @NonNull
  public final android.widget.TextView tabChongZhiText;

  @NonNull
  public final android.widget.LinearLayout tabFuLi;

  @NonNull
  public final android.widget.TextView tabFuLiText;

  @NonNull
  public final android.widget.LinearLayout tabEWai;

  @NonNull
  public final android.widget.TextView tabEWaiText;

  private IncludeTaskDankaCplTabBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout tabReward, @NonNull android.widget.TextView tabRewardText, @NonNull android.widget.LinearLayout tabChongZhi, @NonNull android.widget.TextView tabChongZhiText, @NonNull android.widget.LinearLayout tabFuLi, @NonNull android.widget.TextView tabFuLiText, @NonNull android.widget.LinearLayout tabEWai, @NonNull android.widget.TextView tabEWaiText) {
    this.rootView = rootView;
    this.tabReward = tabReward;
    this.tabRewardText = tabRewardText;
    this.tabChongZhi = tabChongZhi;
    this.tabChongZhiText = tabChongZhiText;
    this.tabFuLi = tabFuLi;
    this.tabFuLiText = tabFuLiText;
    this.tabEWai = tabEWai;
    this.tabEWaiText = tabEWaiText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskDankaCplTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskDankaCplTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_task_danka_cpl_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskDankaCplTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabReward;
      android.widget.LinearLayout tabReward = rootView.findViewById(id);
      if (tabReward == null) {
        break missingId;
      }

      id = R.id.tabRewardText;
      android.widget.TextView tabRewardText = rootView.findViewById(id);
      if (tabRewardText == null) {
        break missingId;
      }

      id = R.id.tabChongZhi;
      android.widget.LinearLayout tabChongZhi = rootView.findViewById(id);
      if (tabChongZhi == null) {
        break missingId;
      }

      id = R.id.tabChongZhiText;
      android.widget.TextView tabChongZhiText = rootView.findViewById(id);
      if (tabChongZhiText == null) {
        break missingId;
      }

      id = R.id.tabFuLi;
      android.widget.LinearLayout tabFuLi = rootView.findViewById(id);
      if (tabFuLi == null) {
        break missingId;
      }

      id = R.id.tabFuLiText;
      android.widget.TextView tabFuLiText = rootView.findViewById(id);
      if (tabFuLiText == null) {
        break missingId;
      }

      id = R.id.tabEWai;
      android.widget.LinearLayout tabEWai = rootView.findViewById(id);
      if (tabEWai == null) {
        break missingId;
      }

      id = R.id.tabEWaiText;
      android.widget.TextView tabEWaiText = rootView.findViewById(id);
      if (tabEWaiText == null) {
        break missingId;
      }

      return new IncludeTaskDankaCplTabBinding((android.widget.LinearLayout) rootView, tabReward, tabRewardText, tabChongZhi, tabChongZhiText, tabFuLi, tabFuLiText, tabEWai, tabEWaiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
