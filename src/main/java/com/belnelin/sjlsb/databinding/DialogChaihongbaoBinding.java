/*
 * Binds a dialog layout whose root is a RelativeLayout. bind requires eight children, looked up in
 * a fixed order, and throws a NullPointerException naming the first absent one. Five of them
 * become fields, while a LinearLayout, the view at ll_top and an extra TextView are only checked
 * and passed to the constructor. Both inflate methods reach bind, so a returned binding always has
 * every field set.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public final class DialogChaihongbaoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textGetMoreMoney;

  @NonNull
  public final DinTextView textView;

  @NonNull
  public final NoDoubleClickImageView textClose;

  @NonNull
  public final RelativeLayout viewGetMoney;

  public DialogChaihongbaoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llTop, @NonNull TextView textGetMoreMoney,
      @NonNull DinTextView textView, @NonNull TextView extraText,
      @NonNull NoDoubleClickImageView textClose, @NonNull RelativeLayout viewGetMoney) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textGetMoreMoney = textGetMoreMoney;
    this.textView = textView;
    this.textClose = textClose;
    this.viewGetMoney = viewGetMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChaihongbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChaihongbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the RelativeLayout root rather than parent;
    // attaching, when asked, is done below and needs a non-null parent.
    View root = inflater.inflate(2131493011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChaihongbaoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296941;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This LinearLayout, like the llTop and extraText lookups below, gates bind: removing any of
      // them from the layout makes bind throw, even though the binding exposes no field for them.
      id = 2131297772;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // This ID is read from the imported R class rather than written as a number; it must match
      // an ID inside this layout for the lookup to succeed.
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = 2131298563;
      TextView textGetMoreMoney = rootView.findViewById(id);
      if (textGetMoreMoney == null) {
        break missingId;
      }

      id = 2131298691;
      // DinTextView is the declared type, so the cast at this assignment fails with
      // ClassCastException if the layout puts a different view class at this ID.
      DinTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131298911;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131299023;
      NoDoubleClickImageView textClose = rootView.findViewById(id);
      if (textClose == null) {
        break missingId;
      }

      id = 2131299024;
      RelativeLayout viewGetMoney = rootView.findViewById(id);
      if (viewGetMoney == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding fails if the layout root is changed to
      // another ViewGroup type.
      return new DialogChaihongbaoBinding((RelativeLayout) rootView, imageView, linearLayout,
          llTop, textGetMoreMoney, textView, extraText, textClose, viewGetMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
