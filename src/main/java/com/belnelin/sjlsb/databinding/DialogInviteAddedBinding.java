/*
 * Declares the two image views of the dialog_invite_added layout as a data-binding base type and
 * offers ways to inflate it. Both inflate overloads go through ViewDataBinding.inflateInternal
 * with no parent and no attach; the one-argument form uses the library's default binding
 * component.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class DialogInviteAddedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the two images.
   */
  public DialogInviteAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @NonNull
  public static DialogInviteAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, so the caller must attach the returned root itself.
   */
  @Deprecated
  @NonNull
  public static DialogInviteAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteAddedBinding>inflateInternal(inflater, R.layout.dialog_invite_added, null, false, component);
  }
}
