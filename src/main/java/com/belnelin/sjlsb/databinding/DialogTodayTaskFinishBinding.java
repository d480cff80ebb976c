/*
 * Abstract data-binding base for a dialog layout whose root is a LinearLayout, exposed as
 * rootLayout. DialogTodayTaskFinishBindingImpl extends it and supplies the view lookup and
 * rebinding logic that inflateInternal relies on.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTodayTaskFinishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public DialogTodayTaskFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvDialogTitle,
      TextView tvContent, TextView tvTitle,
      TextView tvTomorrow, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DialogTodayTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTodayTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, leaving the data binding library to create the
    // matching binding instance for this layout.
    return ViewDataBinding.<DialogTodayTaskFinishBinding>inflateInternal(inflater, 2131493075, null, false, bindingComponent);
  }
}
