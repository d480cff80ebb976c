/*
 * Declares the money-card binding: a bindable float mMoney and the single TextView that shows it.
 * The implementing subclass finds that view and turns mMoney into text when it rebinds.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeCardMoneyBinding extends ViewDataBinding {
  @Bindable
  public float mMoney;

  @NonNull
  public final TextView textView;

  public IncludeCardMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
