package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

/** View binding of sign_dialog: the views that its screens read, each found by id. */
public final class SignDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.ImageView rotatingImage;

  @NonNull
  public final android.widget.ImageView giftImage;

  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.LinearLayout singleLayout;

  @NonNull
  public final android.widget.LinearLayout couponLayout;

  @NonNull
  public final android.widget.TextView extraAmountText;

  @NonNull
  public final android.widget.TextView giftCardButton;

  @NonNull
  public final android.widget.LinearLayout prizeLayout;

  @NonNull
  public final android.widget.ImageView prizeGiftImage;

  @NonNull
  public final android.widget.TextView prizeText;

  @NonNull
  public final android.widget.TextView actionButton;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.FrameLayout adContainer;

  private SignDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView closeButton, @NonNull android.widget.ImageView rotatingImage, @NonNull android.widget.ImageView giftImage, @NonNull android.widget.TextView amountText, @NonNull android.widget.LinearLayout singleLayout, @NonNull android.widget.LinearLayout couponLayout, @NonNull android.widget.TextView extraAmountText, @NonNull android.widget.TextView giftCardButton, @NonNull android.widget.LinearLayout prizeLayout, @NonNull android.widget.ImageView prizeGiftImage, @NonNull android.widget.TextView prizeText, @NonNull android.widget.TextView actionButton, @NonNull android.widget.TextView cancelButton, @NonNull android.widget.FrameLayout adContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rotatingImage = rotatingImage;
    this.giftImage = giftImage;
    this.amountText = amountText;
    this.singleLayout = singleLayout;
    this.couponLayout = couponLayout;
    this.extraAmountText = extraAmountText;
    this.giftCardButton = giftCardButton;
    this.prizeLayout = prizeLayout;
    this.prizeGiftImage = prizeGiftImage;
    this.prizeText = prizeText;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      android.widget.ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rotatingImage;
      android.widget.ImageView rotatingImage = rootView.findViewById(id);
      if (rotatingImage == null) {
        break missingId;
      }

      id = R.id.giftImage;
      android.widget.ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.amountText;
      android.widget.TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.singleLayout;
      android.widget.LinearLayout singleLayout = rootView.findViewById(id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      android.widget.LinearLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.extraAmountText;
      android.widget.TextView extraAmountText = rootView.findViewById(id);
      if (extraAmountText == null) {
        break missingId;
      }

      id = R.id.giftCardButton;
      android.widget.TextView giftCardButton = rootView.findViewById(id);
      if (giftCardButton == null) {
        break missingId;
      }

      id = R.id.prizeLayout;
      android.widget.LinearLayout prizeLayout = rootView.findViewById(id);
      if (prizeLayout == null) {
        break missingId;
      }

      id = R.id.prizeGiftImage;
      android.widget.ImageView prizeGiftImage = rootView.findViewById(id);
      if (prizeGiftImage == null) {
        break missingId;
      }

      id = R.id.prizeText;
      android.widget.TextView prizeText = rootView.findViewById(id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      android.widget.TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      android.widget.TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.adContainer;
      android.widget.FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      return new SignDialogBinding((android.widget.LinearLayout) rootView, closeButton, rotatingImage, giftImage, amountText, singleLayout, couponLayout, extraAmountText, giftCardButton, prizeLayout, prizeGiftImage, prizeText, actionButton, cancelButton, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
