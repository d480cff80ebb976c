/*
 * Hosts a WebView that loads the routed url and lets the page call back into the app through a
 * JavaScript bridge named "AndroidWebView". The routing framework fills url, title, statusBarColor
 * and statusBarBool; initBefore chooses a status-bar and title-bar style from them, initView
 * configures the WebView, and afterCreate loads the page. Bridge methods run on a WebView thread
 * rather than the main thread, so those that need UI post a message code to the WeakHandler, and
 * onMessage dispatches it to the status-bar, share-dialog or loading-dialog method. A share picked
 * in the dialog fetches share data, hands it to a platform helper, and on success reports back to
 * the page through notifyJsShared.
 */
package com.landario.moudle_common_webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.belnelin.common_dear.base.BaseActivity;

import app.callback.ValueCallback;
import com.belnelin.common_dear.bean.JumpEntity;
import app.cpa.task.JumpHelper;
import com.belnelin.common_dear.bean.ShareEntity;
import app.common.core.analytics.AnalyticsManager;
import app.cpa.task.ShareHelper;
import app.util.LogUtil;
import app.util.WeakHandler;
import app.util.NetworkUtil;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;
import f.webview.module.databinding.ActivityCommonWebviewBinding;
import app.dialog3.LoadingDialog;
import app.dialog4.InviteShareDialog;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Callers navigate to this path and pass the four autowired values as extras, which the generated
 * injector copies in.
 */
@Route(path = "/clockin/activity")
public class DakaWebViewActivity extends BaseActivity<ActivityCommonWebviewBinding> implements WeakHandler.MessageListener {
    /**
     * Page address loaded in afterCreate. It is also compared in shouldInterceptRequest, which
     * calls methods on it for every request, so it has to be non-null once the page starts
     * loading.
     */
    @Autowired
    public String url;
    @Autowired
    public String title;
    /**
     * Color string handed to ImmersionBar.statusBarColor. It applies only when statusBarBool is
     * false and the string is non-empty, and in that case the title bar is hidden.
     */
    @Autowired
    public String statusBarColor;
    /**
     * When true, the title bar is hidden and the page draws under a transparent status bar. This
     * takes precedence over statusBarColor in both initBefore and updateStatusBar.
     */
    @Autowired
    public boolean statusBarBool;
    /**
     * 是否由H5控制状态栏显示
     */
    public boolean statusBarFlag;
    /**
     * Created in initView with this activity as its listener. Bridge calls post message codes here
     * so that onMessage does the UI work.
     */
    public WeakHandler handler;
    /**
     * Guard shared by jumpTo and toShowDialog. Each sets it, does its work and clears it, and a
     * call that arrives while it is set is dropped without effect.
     */
    public boolean busy;
    /**
     * Built on the first share request and reused afterwards; onDestroy dismisses it if it is
     * still showing.
     */
    public InviteShareDialog shareDialog;
    /**
     * Built on the first loading request and reused afterwards; onDestroy dismisses it if it is
     * still showing.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void initView() {
        handler = new WeakHandler(this);
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked(v);
            }
        });
        binding.titleBar.setChaOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked(v);
            }
        });
        // A null or empty title becomes an empty string, so the title bar shows nothing rather
        // than stale text.
        binding.titleBar.setTitle(StringUtils.isNotEmpty(title) ? title : "");
        initWebView();

    }

    /**
     * Goes through onBackPressed so the title-bar back button walks WebView history before it
     * closes the screen.
     */
    private void onBackClicked(View view){
        onBackPressed();
    }

    /**
     * Closes the screen at once, ignoring any WebView history.
     */
    private void onCloseClicked(View view){
        finish();
    }

    /**
     * Enables JavaScript and DOM storage and exposes the bridge to the page. It fixes the text
     * size while allowing pinch zoom without on-screen controls, fits wide pages to the screen,
     * and installs a progress client plus a navigation client that hands non-web links to other
     * apps.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The page calls the bridge methods below as AndroidWebView.methodName(...).
        binding.webView.addJavascriptInterface(new HelpJavaScriptInterface(this.activity), "AndroidWebView");
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        // At 100 the page text is not rescaled by the system font-size setting.
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Android 5.0 on, the compatibility mode lets a secure page load some insecure
            // sub-resources.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.log("进度条","="+newProgress);
                // Only 100 hides the bar; any lower value shows it at that value, so 40 shows the
                // bar 40 percent full.
                if(newProgress==100){
                    binding.progressBar.setVisibility(View.GONE);
                }else{
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // After a load error the failed page is replaced by a blank one and history is
                // cleared, so back cannot return to it. The toast appears only when the device has
                // no network connection.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkUtil.isNetworkConnected(DakaWebViewActivity.this.activity)) {
                    ToastUtils.show("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error) {
                //证书错误时取消加载
                sslErrorHandler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // When the routed url is not a web address and this request is the main-frame load
                // of exactly that url, the url is also offered to the system as a VIEW intent.
                // Every branch returns the default response, so the WebView still processes the
                // request itself.
                if (!DakaWebViewActivity.this.url.startsWith("http") && !DakaWebViewActivity.this.url.startsWith("https")
                        && request.isForMainFrame() && DakaWebViewActivity.this.url.equals(request.getUrl().toString())) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(DakaWebViewActivity.this.url));
                        startActivity(intent);
                        return super.shouldInterceptRequest(view, request);
                    } catch (Exception e) {
                        // If no app can open the url, the failure is only logged.
                        LogUtil.log("exp1", DakaWebViewActivity.this.url);
                        LogUtil.log("exp2", e.toString());
                        return super.shouldInterceptRequest(view, request);
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link with a non-web scheme, such as a mailto: link, is opened as a browsable
                // intent in a new task, and the WebView never loads it. True is returned even when
                // no app can handle the link, so the click is swallowed silently.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                    }
                    return true;
                }
                // Web links fall through to the default handling and load inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_webview;
    }

    @Override
    public void initArgs() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2() {

    }

    @Override
    public void initBefore() {

        // Three styles are possible. With statusBarBool, the title bar is hidden under a
        // transparent bar with light text. Otherwise, a non-empty statusBarColor hides the title
        // bar and tints the status bar with dimmed dark text. With neither, the title bar shows
        // under a white bar. fitsSystemWindows is set only in the last two cases, so only there is
        // content kept below the status bar.
        if (statusBarBool) {
            binding.titleBar.setVisibility(View.GONE);
            ImmersionBar bar = ImmersionBar.with(this);
            bar.transparentStatusBar();
            bar.statusBarDarkFont(false);
            bar.flymeOSStatusBarFontColor(R.color.white);
            bar.init();
        } else {
            if (StringUtils.isNotEmpty(statusBarColor)) {
                binding.titleBar.setVisibility(View.GONE);
                ImmersionBar bar = ImmersionBar.with(this);
                bar.transparentStatusBar();
                bar.statusBarColor(statusBarColor, 1.0F);
                bar.statusBarDarkFont(true, 0.5F);
                bar.fitsSystemWindows(true);
                bar.flymeOSStatusBarFontColor(R.color.black);
                bar.init();
            } else {
                binding.titleBar.setVisibility(View.VISIBLE);
                ImmersionBar bar = ImmersionBar.with(this);
                bar.transparentStatusBar();
                bar.statusBarColor(R.color.white);
                bar.statusBarDarkFont(true, 0.5F);
                bar.fitsSystemWindows(true);
                bar.flymeOSStatusBarFontColor(R.color.black);
                bar.init();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first pops WebView history; only when the page has nothing to go back to does the
        // activity close.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Open dialogs are dismissed before the window goes away. The WebView's cache, form data,
        // history and remembered SSL decisions are then cleared before destroy releases it, and
        // the superclass runs last.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void afterCreate() {
        LogUtil.log("打印通用webview加载的地址", this.url);
        binding.webView.loadUrl(url);
    }

    @Override
    public void onMessage(Message msg) {
        // The codes come from the bridge: 14001 from gotoStatusBar, and 14002 and 14003 from
        // toShowDialog with 1 and 2. Any other code is ignored.
        switch (msg.what) {
            case 14001:
                updateStatusBar();
                break;

            case 14002:
                showShareDialog();
                break;

            case 14003:
                showLoadingDialog();
                break;
        }
    }

    /**
     * The flag set by the page chooses between two tables. With the flag set, the bar gets dimmed
     * dark text: transparent when statusBarBool is true, otherwise white with fitsSystemWindows,
     * even if statusBarColor is set. With the flag clear, the styles match initBefore, except that
     * a custom statusBarColor now gets light text. Title-bar visibility is never changed here.
     */
    public void updateStatusBar() {
        if (this.statusBarFlag) {
            if (statusBarBool) {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.transparentStatusBar();
                bar.statusBarDarkFont(true, 0.5F);
                bar.flymeOSStatusBarFontColor(R.color.black);
                bar.init();
            } else {
                ImmersionBar bar = ImmersionBar.with(activity);
                bar.transparentStatusBar();
                bar.statusBarColor(R.color.white);
                bar.statusBarDarkFont(true, 0.5F);
                bar.fitsSystemWindows(true);
                bar.flymeOSStatusBarFontColor(R.color.black);
                bar.init();
            }
        } else {
            if (statusBarBool) {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.transparentStatusBar();
                bar.statusBarDarkFont(false);
                bar.flymeOSStatusBarFontColor(R.color.white);
                bar.init();
            } else {
                if (StringUtils.isNotEmpty(statusBarColor)) {
                    ImmersionBar bar = ImmersionBar.with(activity);
                    bar.transparentStatusBar();
                    bar.statusBarColor(statusBarColor, 1.0F);
                    bar.statusBarDarkFont(false);
                    bar.fitsSystemWindows(true);
                    bar.flymeOSStatusBarFontColor(R.color.white);
                    bar.init();
                } else {
                    ImmersionBar bar = ImmersionBar.with(activity);
                    bar.transparentStatusBar();
                    bar.statusBarColor(R.color.white);
                    bar.statusBarDarkFont(true, 0.5F);
                    bar.fitsSystemWindows(true);
                    bar.flymeOSStatusBarFontColor(R.color.black);
                    bar.init();
                }
            }
        }
    }

    public class HelpJavaScriptInterface {
        public Context context;

        public HelpJavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        @SuppressLint({"JavaScriptInterface"})
        public void gotoKefu() {
            GotoManager.getInstance().toKefuActivity();
        }

        @JavascriptInterface
        @SuppressLint({"JavaScriptInterface"})
        public void jumpTo( String jsonParam) {
            // Parses the JSON argument into a JumpEntity and hands it to JumpHelper with this
            // activity. The finally clears busy even if parsing or the jump throws, and the outer
            // catch logs only the exception message, so malformed JSON does nothing visible.
            try {
                if (!busy) {
                    busy = true;
                    try {
                        JumpEntity jumpParams = JSON.parseObject(jsonParam, JumpEntity.class);
                        JumpHelper.getInstance().handleJumpEntity(activity, jumpParams);
                    } finally {
                        busy = false;
                    }
                }
            } catch (Exception e) {
                LogUtil.log("打印通用webview数据转换异常", e.getMessage());
            }
        }

        @JavascriptInterface
        @SuppressLint({"JavaScriptInterface"})
        public void gotoStatusBar( boolean gotoStatusBar) {
            // The flag is stored before 14001 is posted, so updateStatusBar reads the new value
            // when onMessage runs it.
            statusBarFlag = gotoStatusBar;
            handler.sendEmptyMessage(14001);
        }

        @JavascriptInterface
        @SuppressLint({"JavaScriptInterface"})
        public void toToastShow( String msg) {
            // The concatenation turns a null msg into the text "null" instead of passing null on.
            ToastUtils.show("" + msg);
        }

        @JavascriptInterface
        @SuppressLint({"JavaScriptInterface"})
        public void goto28() {

        }

        @JavascriptInterface
        @SuppressLint({"JavaScriptInterface"})
        public void onBack() {
            // Closes the screen directly, without walking WebView history as the back button does.
            finish();
        }

        @JavascriptInterface
        public void toShowDialog(final int what) {
            if (!busy) {
                busy = true;
                if (what == 1) {
                    handler.sendEmptyMessage(14002);
                } else if (what == 2) {
                    handler.sendEmptyMessage(14003);
                } else if (what == -1) {
                    finish();
                } else if (what == 3) {
                    // The default of 0 means a missing key still leads to a report.
                    int isCpl = PrefCache.getInstance().getInt("is_cpl", 0);
                    if (isCpl != 1) {
                        AnalyticsManager.getInstance().report(1, 1);
                    }
                }
                busy = false;
            }
        }
    }

    /**
     * 显示分享弹框
     */
    public final void showShareDialog() {
        // Built once. Its onFail callback receives the chosen share type, which must be an Integer
        // for the cast to succeed. It requests share data with argument 3 and passes a non-null
        // result with that type to shareToPlatform; a failure shows the server message, and
        // onFinish dismisses the dialog.
        if (shareDialog == null) {
            shareDialog = new InviteShareDialog(activity, new ValueCallback() {
                @Override
                public void onFail(Object obj) {
                    final int shareType = (int) obj;
                    CommonRequestUtil.getInstance().getShareData(3, new BaseObserver<ShareEntity>(disposables) {

                        @Override
                        public void onSuccess(ShareEntity response, String msg) {
                            if (response != null) {
                                shareToPlatform(shareType, response);
                            }
                        }

                        @Override
                        public void onFailed(String msg, int code) {
                            ToastUtils.show(msg);
                        }

                        @Override
                        public void onFinish() {
                            if (shareDialog != null) {
                                shareDialog.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void onReceive(Object obj) {

                }
            });
        }
        // The dialog is shown only when the activity is not finishing and the dialog is not
        // already visible, so repeated messages neither stack nor target a closing window.
        if (!activity.isFinishing() && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * 显示加载框
     */
    public final void showLoadingDialog() {
        // Uses the same lazy-build, show-once pattern as the share dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, true);
        }
        if (!activity.isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 按类型分享：1、2 微信，3 复制链接，4 QQ
     */
    public final void shareToPlatform(int type, final ShareEntity shareInfo) {
        // A null shareInfo, or a type outside 1 to 4, does nothing. Types 1 and 2 use identical
        // listeners and differ only in the first argument to shareWeb. Only successful platform
        // shares call notifyJsShared(10); copying a link never notifies the page.
        if (shareInfo != null) {
            switch (type) {
                case 1:
                    ShareHelper.getInstance().shareWeb(1, activity,
                            shareInfo.iconUrl,
                            shareInfo.shareUrl,
                            shareInfo.title,
                            shareInfo.subTitle, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    ToastUtils.show("微信分享成功");
                                    notifyJsShared(10);
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    ToastUtils.show("微信分享失败");
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    ToastUtils.show("微信分享取消");
                                }
                            });
                    break;
                case 2:
                    ShareHelper.getInstance().shareWeb(2, activity,
                            shareInfo.iconUrl,
                            shareInfo.shareUrl,
                            shareInfo.title,
                            shareInfo.subTitle, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    ToastUtils.show("微信分享成功");
                                    notifyJsShared(10);
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    ToastUtils.show("微信分享失败");
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    ToastUtils.show("微信分享取消");
                                }
                            });

                    break;
                case 3:
                    // With an empty share url a toast is shown instead of copying.
                    if (StringUtils.isNotEmpty(shareInfo.shareUrl)) {
                        ShareHelper.getInstance().copyLink(activity, shareInfo.shareUrl);
                    } else {
                        ToastUtils.show("复制失败，暂无分享链接～");
                    }
                    break;
                case 4:
                    ShareHelper.getInstance().shareToQQ(activity, shareInfo.shareUrl, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.show("QQ分享成功");
                            notifyJsShared(10);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.show("QQ分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.show("QQ分享取消");
                        }
                    });
                    break;
            }
        }
    }

    /**
     * 通知H5分享结果
     */
    public void notifyJsShared(int state) {
        // Runs the page's global showInfoFromJava with the state as a quoted string; for example,
        // state 10 runs showInfoFromJava('10').
        binding.webView.loadUrl("javascript:showInfoFromJava('" + state + "')");
    }

}
