/*
 * Abstract data binding for the ask-to-bind dialog layout that holds its cancel, sure and tip text
 * views. The static inflate methods create the layout and cast the binding they get back to this
 * type.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;

public abstract class DialogAskToBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView tipText;

  /**
   * Called by the generated subclass with views it found by id, after the ViewDataBinding setup
   * has run.
   */
  public DialogAskToBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView sureText, TextView tipText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.tipText = tipText;
  }

  @NonNull
  public static DialogAskToBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set in DataBindingUtil.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAskToBindBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates dialog_ask_to_bind with no parent and without attaching it, so the caller decides
    // where the root view goes.
    return (DialogAskToBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ask_to_bind, null, false, dataBindingComponent);
  }
}
