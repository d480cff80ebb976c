/*
 * Data-binding base for itme_welfare_config that holds an image view and a text view. Instances
 * come from ViewDataBinding.inflateInternal, which inflates the layout and returns the generated
 * binding for it.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.R;

public abstract class ItmeWelfareConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * The subclass supplies icon and text after mapping them out of the inflated tree.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ItmeWelfareConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ItmeWelfareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItmeWelfareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root is used for layout params and, if attachToRoot is true, as the parent the inflated tree
    // is added to.
    return ViewDataBinding.<ItmeWelfareConfigBinding>inflateInternal(inflater, R.layout.itme_welfare_config, root, attachToRoot, bindingComponent);
  }
}
