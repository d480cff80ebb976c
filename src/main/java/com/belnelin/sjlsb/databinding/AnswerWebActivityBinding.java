/*
 * Abstract data-binding base for the answer web screen. It passes root and field count up to
 * ViewDataBinding and keeps only the title view out of the progress bar, title view and web view
 * it receives.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class AnswerWebActivityBinding extends ViewDataBinding {

  @NonNull
  public final TitleView titleView;

  public AnswerWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
