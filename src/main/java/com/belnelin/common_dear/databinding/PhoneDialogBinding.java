/*
 * View binding for a dialog layout with a banner FrameLayout, an image and three text views under
 * a LinearLayout root. The inflate methods inflate R.layout.phone_dialog and pass the result to
 * bind. bind looks up each required view by id in turn and throws NullPointerException, naming the
 * first missing one, if any lookup fails. Otherwise it wraps them all in an instance whose getRoot
 * returns the root.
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

public final class PhoneDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNoShow;

  @NonNull
  public final TextView tvOk;

  public PhoneDialogBinding(@NonNull LinearLayout root, @NonNull FrameLayout csjBanner,
      @NonNull ImageView img, @NonNull TextView tvDes, @NonNull TextView tvNoShow,
      @NonNull TextView tvOk) {
    this.root = root;
    this.csjBanner = csjBanner;
    this.img = img;
    this.tvDes = tvDes;
    this.tvNoShow = tvNoShow;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only provides layout params;
    // the view is added to the parent in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    // Leaving this labeled block skips the constructor call and falls through to the error path
    // below.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = rootView.findViewById(id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_no_show;
      TextView tvNoShow = rootView.findViewById(id);
      if (tvNoShow == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so passing a view of another type throws
      // ClassCastException here.
      return new PhoneDialogBinding((LinearLayout) rootView, csjBanner, img, tvDes, tvNoShow,
          tvOk);
    }
    // Converts the failing id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
