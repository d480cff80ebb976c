/*
 * Declares the immersive web view screen's binding. A subclass supplies two linear layouts, a
 * progress bar, a title view and the WebView, and each is held in a public final field.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityImmersiveWebviewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleView;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The parameter title fills the field titleView. Subclasses must pass the views in this exact
     * order.
     */
    public ActivityImmersiveWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout topLayout
            , android.widget.LinearLayout bottomLayout
            , android.widget.ProgressBar progressBar
            , com.belnelin.common_dear.widget.TitleView title
            , android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.titleView = title;
        this.webView = webView;
    }
}
