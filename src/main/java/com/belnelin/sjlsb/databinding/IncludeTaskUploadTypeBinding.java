package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of include_task_upload_type: the views that its screens read, each found by id. */
public final class IncludeTaskUploadTypeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout bAll;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.view.View vAll;

  @NonNull
  public final android.widget.LinearLayout bNew;

  @NonNull
  public final android.widget.TextView tvNew;

  @NonNull
  public final android.view.View vNew;

  @NonNull
  public final android.widget.LinearLayout bMiashen;

  @NonNull
  public final android.widget.TextView tvMiashen;

  @NonNull
  public final android.view.View vMiashen;

  @NonNull
  public final android.widget.LinearLayout bHight;

  @NonNull
  public final android.widget.TextView tvHight;

  @NonNull
  public final android.view.View vHight;

  private IncludeTaskUploadTypeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout bAll, @NonNull android.widget.TextView tvAll, @NonNull android.view.View vAll, @NonNull android.widget.LinearLayout bNew, @NonNull android.widget.TextView tvNew, @NonNull android.view.View vNew, @NonNull android.widget.LinearLayout bMiashen, @NonNull android.widget.TextView tvMiashen, @NonNull android.view.View vMiashen, @NonNull android.widget.LinearLayout bHight, @NonNull android.widget.TextView tvHight, @NonNull android.view.View vHight) {
    this.rootView = rootView;
    this.bAll = bAll;
    this.tvAll = tvAll;
    this.vAll = vAll;
    this.bNew = bNew;
    this.tvNew = tvNew;
    this.vNew = vNew;
    this.bMiashen = bMiashen;
    this.tvMiashen = tvMiashen;
    this.vMiashen = vMiashen;
    this.bHight = bHight;
    this.tvHight = tvHight;
    this.vHight = vHight;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskUploadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskUploadTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_task_upload_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskUploadTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_all;
      android.widget.LinearLayout bAll = rootView.findViewById(id);
      if (bAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      android.widget.TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.v_all;
      android.view.View vAll = rootView.findViewById(id);
      if (vAll == null) {
        break missingId;
      }

      id = R.id.b_new;
      android.widget.LinearLayout bNew = rootView.findViewById(id);
      if (bNew == null) {
        break missingId;
      }

      id = R.id.tv_new;
      android.widget.TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.v_new;
      android.view.View vNew = rootView.findViewById(id);
      if (vNew == null) {
        break missingId;
      }

      id = R.id.b_miashen;
      android.widget.LinearLayout bMiashen = rootView.findViewById(id);
      if (bMiashen == null) {
        break missingId;
      }

      id = R.id.tv_miashen;
      android.widget.TextView tvMiashen = rootView.findViewById(id);
      if (tvMiashen == null) {
        break missingId;
      }

      id = R.id.v_miashen;
      android.view.View vMiashen = rootView.findViewById(id);
      if (vMiashen == null) {
        break missingId;
      }

      id = R.id.b_hight;
      android.widget.LinearLayout bHight = rootView.findViewById(id);
      if (bHight == null) {
        break missingId;
      }

      id = R.id.tv_hight;
      android.widget.TextView tvHight = rootView.findViewById(id);
      if (tvHight == null) {
        break missingId;
      }

      id = R.id.v_hight;
      android.view.View vHight = rootView.findViewById(id);
      if (vHight == null) {
        break missingId;
      }

      return new IncludeTaskUploadTypeBinding((android.widget.LinearLayout) rootView, bAll, tvAll, vAll, bNew, tvNew, vNew, bMiashen, tvMiashen, vMiashen, bHight, tvHight, vHight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
