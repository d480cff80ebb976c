package f.webview.module.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

/**
 * Base for the activity_common_webview layout: the views that the web page activities read.
 */
public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  public ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TitleView titleBar, TitleView titleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.titleView = titleView;
    this.webView = webView;
  }
}
