/*
 * Declares the typed view fields and inflate entry points for the dialog_no_money data binding
 * layout. DialogNoMoneyBindingImpl supplies the concrete views through the constructor, and
 * inflateInternal creates the binding for the layout using the given binding component.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;

public abstract class DialogNoMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvMore is received but not stored, so only four of the five child views are reachable as
   * fields of this class.
   */
  public DialogNoMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, TextView tvCancel, TextView tvMore, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, then delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned binding's root is detached and
    // the caller must add it to a view hierarchy.
    return ViewDataBinding.<DialogNoMoneyBinding>inflateInternal(inflater, R.layout.dialog_no_money, null, false, component);
  }
}
