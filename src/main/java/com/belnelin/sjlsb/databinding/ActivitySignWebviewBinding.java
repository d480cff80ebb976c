/*
 * Gives typed access to the root RelativeLayout of the sign web-view screen. The constructor
 * receives the eleven views a subclass resolves and forwards the inflated root and the
 * observed-field count to ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivitySignWebviewBinding extends ViewDataBinding {

  @NonNull
    public final RelativeLayout rootLayout;

  // only the root view is kept as a field
  public ActivitySignWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout linearLayout, LinearLayout linearLayout2,
      ProgressBar progressBar, ProgressBar progressBar2, TextView textView19, TextView textView20,
      TextView textView21, TextView textView22, TitleView titleView, WebView webView) {
    // The subclass passes 0 for _localFieldCount, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
