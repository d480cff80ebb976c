/*
 * Declares the abstract data-binding class for the widget_visit_suspension layout: six typed view
 * fields filled by a generated subclass, plus static inflate entry points. Both inflate overloads
 * end in ViewDataBinding.inflateInternal, which inflates the layout and returns the binding
 * created for it.
 */
package com.belnelin.common_dear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class WidgetVisitSuspensionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlSuspension;

  @NonNull
  public final RelativeLayout rlVisit;

  @NonNull
  public final NoDoubleClickTextView tvSuspension;

  @NonNull
  public final NoDoubleClickTextView tvVisit;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields, while the views
   * arrive already resolved.
   */
  public WidgetVisitSuspensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout llContainer, RelativeLayout rlSuspension, RelativeLayout rlVisit,
      NoDoubleClickTextView tvSuspension, NoDoubleClickTextView tvVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llContainer = llContainer;
    this.rlSuspension = rlSuspension;
    this.rlVisit = rlVisit;
    this.tvSuspension = tvSuspension;
    this.tvVisit = tvVisit;
  }

  @NonNull
  public static WidgetVisitSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetVisitSuspensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic type argument only types the result; the concrete binding comes from the
    // layout's registration with the data-binding library.
    return ViewDataBinding.<WidgetVisitSuspensionBinding>inflateInternal(inflater, R.layout.widget_visit_suspension, root, attachToRoot, bindingComponent);
  }
}
