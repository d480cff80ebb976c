/*
 * Shows a web page whose address arrives in the "key_daren_url" intent extra, inside a WebView set
 * up for JavaScript, storage and zooming. initView reads the address, then runs initWebView and
 * then loadUrl; the order matters because loading needs the configured WebView. Page and app talk
 * both ways: the page calls toShowDialog on the "AndroidWebView" object, which stores its string
 * in dialogData and sends a broadcast, while the invite button pushes showInfoFromJava into the
 * page. Non-web links open in other apps, downloads go to DialogH5DownloadActivity, and onDestroy
 * wipes and destroys the WebView.
 */
package com.belnelin.sjlsb.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.DarenWebActivityBinding;

import app.util.Logger;
import app.util.NetworkUtil;
import app.util.ToastUtils;

/**
 * 达人Activity
 */

public class DarenWebActivity extends BaseActivity<DarenWebActivityBinding> {
    private ProgressBar progressBar;
    private WebView webView;
    private TitleView titleView;
    /**
     * Raised while toShowDialog stores its data and sends the broadcast, then lowered again in the
     * same call.
     */
    private boolean dialogShowing;

    private String darenUrl;          // 加载达人url
    /**
     * Last string the page passed to toShowDialog; null until the page calls it, and read back
     * through getDialogData.
     */
    private String dialogData;        // 调起达人js打开情况

    /**
     * Left empty, like the other hooks here; setup for this screen happens in initView.
     */
    @Override
    public void afterViewCreated() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.daren_web_activity;
    }

    @Override
    public void initStatusBar() {

    }

    /**
     * The back arrow goes through onBackPressed, while the close icon in onCloseClick finishes the
     * activity outright.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onCloseClick(View v) {
        finish();
    }

    public String getDialogData() {
        return this.dialogData;
    }

    // 初始化webView
    public void initWebView() {
        progressBar = findViewById(R.id.progressBar);
        titleView = findViewById(R.id.titleView);
        titleView.setBackListener(v -> onBackClick(v));
        titleView.setChaOnClick(v -> onCloseClick(v));
        titleView.setTitle("达人申请");
        webView = findViewById(R.id.webView);
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 添加js交互接口类，并起别名 AndroidWebView
        webView.addJavascriptInterface(new JsBridge(activity), "AndroidWebView");
        webView.getSettings().setSupportZoom(true);//缩放
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);//隐藏webview缩放按钮
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Overview mode together with the wide viewport set below lets the page lay out at its
        // declared width and scale down to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        //启用网络缓存
        webView.getSettings().setAppCacheEnabled(true);
        //启用数据库
        webView.getSettings().setDatabaseEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger.error("进度条", "=" + newProgress);
                // Progress runs from 0 to 100: a report of 40 shows the bar at 40, and only 100
                // hides it; a later load shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
        // 设置Webview的Client
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the failed page is replaced by about:blank and the history
                // cleared, so back does not return to it; the toast appears only when no network
                // is connected.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkUtil.isNetworkConnected(activity)) {
                    ToastUtils.showNonErrorToast("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so the page is not loaded over that
                // connection.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Logger.error("aaaa", url);
                // Any URL starting with "http" (which also covers "https") gets the default
                // handling; for other schemes the default handler is given an empty URL instead.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldInterceptRequest(view, url);
                } else {
                    Logger.error("exp1", url);
                    return super.shouldInterceptRequest(view, "");
                }
            }

            //点击网页上的连接，需要webView代理下
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay inside this WebView; any other scheme is handed to an app that
                // can view it, and returning true stops the WebView from loading it itself.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                        // If no app can handle the URI, startActivity throws, the exception is
                        // caught, and the link is simply dropped.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    return true;
                }
            }

            //页面开始加载的时候调用
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            //页面加载完成的时候调用
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        // The URL goes to DialogH5DownloadActivity as its key_data extra, with no key_package_id
        // or key_id extra, so that dialog sees a blank package id and id 0.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                Intent intent = new Intent(activity, DialogH5DownloadActivity.class);
                intent.putExtra("com.belnelin.sjlsb.key_data", url);
                startActivity(intent);
            }
        });

        findViewById(R.id.bt_invite_friend).setOnClickListener(this);
    }

    // 加载url
    private void loadUrl() {
        Logger.error("url", darenUrl);
        webView.loadUrl(darenUrl);
    }

    public void sendInfoToWeb(int showType) {
        // Calls a page-side function by loading a javascript: URL; for showType 0 it is
        // javascript:showInfoFromJava('0'), so the page receives the number as a string.
        webView.loadUrl("javascript:showInfoFromJava(" + "'" + showType + "'" + ")");
    }

    /**
     * The constructor's context is not kept.
     */
    public class JsBridge {

        public JsBridge(Context context) {

        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toShowDialog(String data) {
            if (!dialogShowing) {
                dialogShowing = true;
                dialogData = data;
                // The broadcast carries no extras; the page's string stays in dialogData,
                // available through getDialogData.
                sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_daren_dialog"));
                dialogShowing = false;
            }
        }
    }

    @Override
    public void initView() {
        darenUrl = getIntent().getStringExtra("key_daren_url");
        initWebView();
        loadUrl();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.bt_invite_friend) {
            sendInfoToWeb(0);
        }
    }

    @Override
    public void onDestroy() {
        //清除历史记录
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();
        // Destroyed after the clears and before super.onDestroy, so no WebView call follows it.
        webView.destroy();
        super.onDestroy();
    }

}
