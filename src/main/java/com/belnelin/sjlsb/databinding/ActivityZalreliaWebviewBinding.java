/*
 * Abstract data-binding base for the web view screen. Its constructor passes root and local field
 * count to ViewDataBinding and keeps only the first LinearLayout, as rootLayout. The second
 * layout, both progress bars, the title view and the web view it receives are not stored.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityZalreliaWebviewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityZalreliaWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout rootLayout1, ProgressBar progressBar,
      ProgressBar progressBar2, TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
