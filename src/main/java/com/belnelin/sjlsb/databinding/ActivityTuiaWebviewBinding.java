package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of activity_tuia_webview (the lottery page of TuiaWebViewActivity). It declares no
 * variables; the activity drives every view itself.
 */
public abstract class ActivityTuiaWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final View layoutBottom;

  @NonNull
  public final ProgressBar progressBottom;

  @NonNull
  public final ProgressBar progressTop;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  public ActivityTuiaWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, View layoutBottom, ProgressBar progressBottom, ProgressBar progressTop,
      TextView textCenter, TextView textLeft, TextView textRight, TitleView titleView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.layoutBottom = layoutBottom;
    this.progressBottom = progressBottom;
    this.progressTop = progressTop;
    this.textCenter = textCenter;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.titleView = titleView;
    this.webView = webView;
  }
}
