package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of include_task_cpl_tab: the views that its screens read, each found by id. */
public final class IncludeTaskCplTabBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView headerImage;

  @NonNull
  public final android.widget.LinearLayout experienceTab;

  @NonNull
  public final android.widget.ImageView experienceIcon;

  @NonNull
  public final android.widget.TextView experienceTabText;

  @NonNull
  public final android.widget.LinearLayout rechargeTab;

  @NonNull
  public final android.widget.ImageView rechargeIcon;

  @NonNull
  public final android.widget.TextView rechargeTabText;

  @NonNull
  public final android.widget.LinearLayout fuliTab;

  @NonNull
  public final android.widget.ImageView fuliIcon;

  @NonNull
  public final android.widget.TextView fuliTabText;

  @NonNull
  public final android.widget.TextView fuliHint;

  @NonNull
  public final android.widget.LinearLayout rushTab;

  @NonNull
  public final android.widget.ImageView rushIcon;

  @NonNull
  public final android.widget.TextView rushTabText;

  private IncludeTaskCplTabBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView headerImage, @NonNull android.widget.LinearLayout experienceTab, @NonNull android.widget.ImageView experienceIcon, @NonNull android.widget.TextView experienceTabText, @NonNull android.widget.LinearLayout rechargeTab, @NonNull android.widget.ImageView rechargeIcon, @NonNull android.widget.TextView rechargeTabText, @NonNull android.widget.LinearLayout fuliTab, @NonNull android.widget.ImageView fuliIcon, @NonNull android.widget.TextView fuliTabText, @NonNull android.widget.TextView fuliHint, @NonNull android.widget.LinearLayout rushTab, @NonNull android.widget.ImageView rushIcon, @NonNull android.widget.TextView rushTabText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.experienceTab = experienceTab;
    this.experienceIcon = experienceIcon;
    this.experienceTabText = experienceTabText;
    this.rechargeTab = rechargeTab;
    this.rechargeIcon = rechargeIcon;
    this.rechargeTabText = rechargeTabText;
    this.fuliTab = fuliTab;
    this.fuliIcon = fuliIcon;
    this.fuliTabText = fuliTabText;
    this.fuliHint = fuliHint;
    this.rushTab = rushTab;
    this.rushIcon = rushIcon;
    this.rushTabText = rushTabText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskCplTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskCplTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_task_cpl_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskCplTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerImage;
      android.widget.ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.experienceTab;
      android.widget.LinearLayout experienceTab = rootView.findViewById(id);
      if (experienceTab == null) {
        break missingId;
      }

      id = R.id.experienceIcon;
      android.widget.ImageView experienceIcon = rootView.findViewById(id);
      if (experienceIcon == null) {
        break missingId;
      }

      id = R.id.experienceTabText;
      android.widget.TextView experienceTabText = rootView.findViewById(id);
      if (experienceTabText == null) {
        break missingId;
      }

      id = R.id.rechargeTab;
      android.widget.LinearLayout rechargeTab = rootView.findViewById(id);
      if (rechargeTab == null) {
        break missingId;
      }

      id = R.id.rechargeIcon;
      android.widget.ImageView rechargeIcon = rootView.findViewById(id);
      if (rechargeIcon == null) {
        break missingId;
      }

      id = R.id.rechargeTabText;
      android.widget.TextView rechargeTabText = rootView.findViewById(id);
      if (rechargeTabText == null) {
        break missingId;
      }

      id = R.id.fuliTab;
      android.widget.LinearLayout fuliTab = rootView.findViewById(id);
      if (fuliTab == null) {
        break missingId;
      }

      id = R.id.fuliIcon;
      android.widget.ImageView fuliIcon = rootView.findViewById(id);
      if (fuliIcon == null) {
        break missingId;
      }

      id = R.id.fuliTabText;
      android.widget.TextView fuliTabText = rootView.findViewById(id);
      if (fuliTabText == null) {
        break missingId;
      }

      id = R.id.fuliHint;
      android.widget.TextView fuliHint = rootView.findViewById(id);
      if (fuliHint == null) {
        break missingId;
      }

      id = R.id.rushTab;
      android.widget.LinearLayout rushTab = rootView.findViewById(id);
      if (rushTab == null) {
        break missingId;
      }

      id = R.id.rushIcon;
      android.widget.ImageView rushIcon = rootView.findViewById(id);
      if (rushIcon == null) {
        break missingId;
      }

      id = R.id.rushTabText;
      android.widget.TextView rushTabText = rootView.findViewById(id);
      if (rushTabText == null) {
        break missingId;
      }

      return new IncludeTaskCplTabBinding((android.widget.LinearLayout) rootView, headerImage, experienceTab, experienceIcon, experienceTabText, rechargeTab, rechargeIcon, rechargeTabText, fuliTab, fuliIcon, fuliTabText, fuliHint, rushTab, rushIcon, rushTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
