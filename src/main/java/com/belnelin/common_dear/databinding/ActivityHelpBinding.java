/*
 * Abstract data binding for the help screen layout that exposes six of its views as public final
 * fields. A generated subclass finds the views and passes them to the constructor.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final ProgressBar ppvProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  /**
   * Runs the ViewDataBinding setup with the binding component, root and observable field count,
   * then stores each view exactly as it was passed.
   */
  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout qqLayout, ProgressBar ppvProgress,
      ProgressBar progressBar, TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.qqLayout = qqLayout;
    this.ppvProgress = ppvProgress;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webView = webView;
  }
}
