/*
 * Declares a binding that exposes two layout views, mainLayout and bottomLayout, each set once by
 * the constructor. It has no bindable variables or setters.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityKefuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  public ActivityKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, LinearLayout bottomArea, LinearLayout bottomContainer,
      ProgressBar progressBar, LinearLayout rootView, TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.bottomLayout = rootView;
  }
}
