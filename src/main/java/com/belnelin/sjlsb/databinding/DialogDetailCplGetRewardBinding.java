/*
 * Abstract data binding base that declares four bindable variables and holds the included
 * card-money binding. Two of the variables are floats, the amount and the threshold, and two are
 * click listeners. A subclass supplies the setters and the rebinding logic that turn these
 * variables into view state.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDetailCplGetRewardBinding extends ViewDataBinding {
  @Bindable
  public float mAmount;

  @Bindable
  public View.OnClickListener mCancelClickListener;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public float mThreshold;

  @NonNull
  public final IncludeCardMoneyBinding cardMoney;

  public DialogDetailCplGetRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCardMoneyBinding cardMoney, LinearLayout thresholdLayout, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMoney = cardMoney;
  }
}
