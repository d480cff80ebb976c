/*
 * Abstract data-binding base for a web screen. It forwards root and field count to ViewDataBinding
 * and keeps none of the four views passed in, so a subclass must hold any view it needs.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class DarenWebActivityBinding extends ViewDataBinding {

  public DarenWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView progressBar2, TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
