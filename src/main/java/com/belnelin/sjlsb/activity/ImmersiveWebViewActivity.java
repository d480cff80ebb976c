/*
 * Hosts a full-screen web page whose status bar and title bar look can be changed by the page
 * itself. Launch settings come from intent extras in initStatusBar, then initView registers a
 * broadcast receiver, configures the WebView and loads the URL. Script calls through
 * JavaScriptBridge update the shared immersiveStatusBar and statusBarAlpha fields and send a
 * token-tagged broadcast, and the receiver then runs applyStatusBarStyle, which reads those
 * fields. Non-http navigations go to other apps, downloads open DialogH5DownloadActivity, and a
 * later install event closes the page once a download has started.
 */
package com.belnelin.sjlsb.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnelin.common_dear.bean.JumpEntity;
import com.belnelin.common_dear.request.KeFuRequest;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.result.KeFuUrlResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityImmersiveWebviewBinding;

import app.model.EmptyBean;
import app.util.HttpClient;
import app.util.LogUtil;
import app.util.NetworkUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.cpa.task.JumpHelper;
import network.response.BaseResultHandler;

import org.greenrobot.eventbus.ThreadMode;

public class ImmersiveWebViewActivity extends BaseActivity<ActivityImmersiveWebviewBinding> {

    /**
     * Passed on with packageId to the download dialog; defaults to 0 when the extra is absent.
     */
    public int taskId;
    public String packageId;
    public String url;
    public String title;
    public boolean showKefu;
    public boolean showCloseButton;
    /**
     * Set only in onDownloadStart; while it is false, the install event leaves this page open.
     */
    public boolean downloadStarted;//是否执行下载
    public boolean titleVisible;

    //判断状态栏是否显示
    public boolean immersiveStatusBar = true;

    /**
     * Used only when the bar is not immersive: a non-blank value is handed to the status bar as a
     * color string, and a blank one falls back to white with dark icons.
     */
    public String statusBarColor;

    public boolean whiteBackButton = false;//是否是白色返回按钮

    /**
     * Random for each instance, so the receiver reacts only to broadcasts sent by this instance's
     * bridge and not to those from another open copy of the page.
     */
    private final String webReceiverToken = java.util.UUID.randomUUID().toString();

    public BroadcastReceiver commonWebReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both the action and the token must match before the style is reapplied from the
            // current field values.
            if ("com.belnelin.sjlsb.action_commen_web".equals(intent.getAction())
                    && webReceiverToken.equals(intent.getStringExtra("com.belnelin.sjlsb.key_web_token"))) {
                applyStatusBarStyle();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_immersive_webview;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initStatusBar() {
        // setupViews and loadPageUrl read these fields, so the extras must be read before initView
        // runs.
        taskId = getIntent().getIntExtra("com.belnelin.sjlsb.key_id", 0);
        packageId = getIntent().getStringExtra("com.belnelin.sjlsb.key_package_id");
        url = getIntent().getStringExtra("com.belnelin.sjlsb.key_url");
        title = getIntent().getStringExtra("com.belnelin.sjlsb.key_title");
        showKefu = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_kefu", false);
        // When the extras are missing, the close button and the title are shown, the bar is
        // immersive and the back button is not white.
        showCloseButton = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_is_cha", true);
        titleVisible = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_is_vis_title", true);
        immersiveStatusBar = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_status_bar_bool", true);
        statusBarColor = getIntent().getStringExtra("com.belnelin.sjlsb.key_status_bar_color");
        whiteBackButton = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_is_white_back_btn", false);

        binding.titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);


        // Starting style: a transparent status bar with light text, and a title bar at alpha 0
        // until the page asks for something else.
        com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(false);
        statusBar.statusBarAlpha(0.0f);
        statusBar.flymeOSStatusBarFontColor(R.color.white);
        statusBar.init();

        binding.titleView.setTransStyle();
        binding.titleView.setColorAlpha(0,whiteBackButton);

    }

    /**
     * Scaled to the 0-255 range by getStatusBarAlphaValue for the title bar background.
     */
    public float statusBarAlpha = 0f;//状态栏透明度0-1

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCloseClick(View view) {
        finish();
    }

    public int getStatusBarAlphaValue() {
        // The cast truncates, so 0.5f gives 127.5 and then 127.
        return (int) (this.statusBarAlpha * 255);
    }

    /**
     * Page script calls these methods on a WebView background thread, so status bar changes are
     * not applied here. They are sent as a broadcast, and the registered receiver handles it on
     * the main thread.
     */
    public class JavaScriptBridge {
        public JavaScriptBridge(Context ctx) {
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBarAlpha(boolean enabled, float alpha) {
            // Any alpha below 1 keeps the bar immersive: 0.4 gives a title alpha of 102, while 1
            // switches to the opaque branch of applyStatusBarStyle.
            immersiveStatusBar = alpha < 1;
            statusBarAlpha = alpha;
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_commen_web").setPackage(getPackageName()).putExtra("com.belnelin.sjlsb.key_web_token", webReceiverToken));
        }

        /**
         * 申请沉浸式状态栏
         *
         * @param enabled 是否使能
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBar(boolean enabled) {
            immersiveStatusBar = enabled;

            // true gives alpha 0, a fully transparent title over the page, and false gives alpha
            // 1, although the non-immersive branch uses 255 whatever the alpha is.
            statusBarAlpha = enabled ? 0 : 1f;
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_commen_web").setPackage(getPackageName()).putExtra("com.belnelin.sjlsb.key_web_token", webReceiverToken));
        }

        /**
         * 关闭界面
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            finish();
        }

        /**
         * 解析跳转数据并跳转
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String jumpDataStr) {
            try {
                // Any parsing or handling exception is swallowed, so malformed JSON from the page
                // does nothing.
                JumpEntity jumpEntity = com.alibaba.fastjson.JSON.parseObject(jumpDataStr, JumpEntity.class);
                JumpHelper.getInstance().handleJumpEntity(activity, jumpEntity);
            } catch (Exception e) {
            }
        }

        /**
         * 跳转到客服
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            JumpHelper.getInstance().openKefu(activity);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toJumpData(String jumpData) {
            // Unlike jumpTo, the raw string goes straight to JumpHelper without parsing or
            // exception handling here.
            JumpHelper.getInstance().handleJumpJson(activity, jumpData);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String msg) {
            // Concatenating with an empty string turns a null message into the text "null".
            ToastUtils.showNonErrorToast("" + msg);
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupViews() {
        binding.titleView.setBackListener(this::onBackClick);
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setTitle(title);
        } else {
            binding.titleView.setTitle("");
        }

        if (showCloseButton) {
            // The close handler is attached only when the flag is set, and the flag defaults to
            // true.
            binding.titleView.setChaOnClick(this::onCloseClick);
        }

        binding.titleView.setTitle(StringUtils.isNotBlank(title) ? title : "");
        // The layout shown by the flag holds nothing wired here, while the click on bottomLayout
        // always requests the contact URL.
        binding.topLayout.setVisibility(showKefu ? View.VISIBLE : View.GONE);
        binding.bottomLayout.setOnClickListener(this::onKefuClick);
        //允许使用js
        binding.webView.getSettings().setJavaScriptEnabled(true);
        //添加一个对象给JavaScript脚本使用.android，代表安卓里面的对象
        binding.webView.addJavascriptInterface(new JavaScriptBridge(activity), "android");
        // The same bridge methods are exposed under two names, "android" and "AndroidWebView",
        // each backed by its own instance, so pages can call either name.
        binding.webView.addJavascriptInterface(new JavaScriptBridge(activity), "AndroidWebView");
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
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
            // Lets an https page load http subresources in compatibility mode on API 21 and above.
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                LogUtil.error("进度条", "=" + progress);
                // The bar hides at exactly 100 and shows again with the new value on any lower
                // progress, for example when the next navigation starts.
                if (progress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(progress);
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hardware layering is switched on only after the first page finishes loading.
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            //加载错误时才会调用
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The failed page is replaced with a blank one and the history is cleared, so the
                // error content does not stay on screen. The network toast appears only when the
                // device is offline.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkUtil.isNetworkConnected(activity)) {
                    ToastUtils.showNonErrorToast("网络连接异常，请检查网络");
                }

            }

            // 证书校验失败时不继续加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView refuse any page whose certificate fails, with no
                // prompt.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                //非http资源不加载，也不交给外部应用（页面跳转由shouldOverrideUrlLoading处理）
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    LogUtil.error("exp1", url);
                    return super.shouldInterceptRequest(view, "");
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Other schemes are sent to whichever app handles them as a browsable ACTION_VIEW
                // intent. When no app matches, the exception is swallowed and nothing happens.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {//启动activity时执行代码
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        ImmersiveWebViewActivity.this.startActivity(intent);
                    } catch (Exception e) {//没有安装时执行的代码
                    }
                    // Returning true stops the WebView from trying to load the non-http URL
                    // itself.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        // Every download the page triggers goes to onDownloadStart, and the WebView does not save
        // anything itself.
        binding.webView.setDownloadListener((String url, String userAgent, String contentDisposition, String mimeType, long contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength));
    }

    public final void loadPageUrl() {
        LogUtil.error("url", url);
        // url comes straight from the intent extra, so setupViews must have configured the WebView
        // before this call.
        binding.webView.loadUrl(url);
    }

    public void applyStatusBarStyle() {

        // In immersive mode the title background follows the page alpha and the status bar stays
        // transparent with light text; otherwise the title becomes fully opaque.
        if (immersiveStatusBar) {
            binding.titleView.setColorAlpha(getStatusBarAlphaValue(),whiteBackButton);
            com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(this);
            statusBar.transparentStatusBar();
            statusBar.statusBarDarkFont(false);
            statusBar.flymeOSStatusBarFontColor(R.color.white);
            statusBar.navigationBarDarkIcon(true);
            statusBar.navigationBarColor(R.color.white);
            statusBar.init();
        } else {
            // Passing false here ignores whiteBackButton in the opaque mode.
            binding.titleView.setColorAlpha(255,false);
            if (StringUtils.isNotBlank(statusBarColor)) {
                com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(activity);
                statusBar.transparentStatusBar();
                statusBar.statusBarColor(statusBarColor,1f);
                statusBar.statusBarDarkFont(false);
                statusBar.flymeOSStatusBarFontColor(R.color.white);
                statusBar.navigationBarDarkIcon(true);
                statusBar.navigationBarColor(R.color.white);
                statusBar.init();
            } else {
                com.gyf.immersionbar.ImmersionBar statusBar = com.gyf.immersionbar.ImmersionBar.with(activity);
                statusBar.transparentStatusBar();
                statusBar.statusBarColor(R.color.white);
                statusBar.statusBarDarkFont(true, 0.5f);
                statusBar.flymeOSStatusBarFontColor(R.color.black);
                statusBar.navigationBarDarkIcon(true);
                statusBar.navigationBarColor(R.color.white);
                statusBar.init();
            }

        }

    }

    private void onKefuClick(View view) {
        // The contact URL is fetched from the server on every click. The URL is decoded and opened
        // in another app only when the result passed to onBusinessError is successful and carries
        // a non-blank contactQQ_new.
        HttpClient.postRequest(new KeFuRequest(), new BaseResultHandler(activity, KeFuUrlResult.class) {
            @Override
            public void onBusinessError(BaseResult base) {
                super.onBusinessError(base);
                KeFuUrlResult result = (KeFuUrlResult) base;
                if (result != null && result.success && result.data != null && StringUtils.isNotBlank(result.data.contactQQ_new)) {
                    ImmersiveWebViewActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.decodeUrl(result.data.contactQQ_new))));
                }
            }
        });
    }

    @Override
    public void afterViewCreated() {

    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press, including one that only steps back through the web
        // history.
        setResult(Activity.RESULT_OK);
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initView() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belnelin.sjlsb.action_commen_web");
        // Registered here and unregistered in onDestroy, so the broadcasts sent by the bridge are
        // received only while this activity exists.
        registerReceiver(commonWebReceiver, filter);
        setupViews();
        loadPageUrl();

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        // The WebView is cleared and destroyed before the receiver is removed and the base cleanup
        // runs.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        if (commonWebReceiver != null) {
            unregisterReceiver(commonWebReceiver);
        }
        super.onDestroy();
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Skips the dialog when the activity is missing or already finishing.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, DialogH5DownloadActivity.class);
        intent.putExtra("com.belnelin.sjlsb.key_data", url);
        intent.putExtra("com.belnelin.sjlsb.key_package_id", packageId);
        intent.putExtra("com.belnelin.sjlsb.key_id", taskId);
        // Marking the download here makes the next install event close this page.
        downloadStarted = true;
        startActivity(intent);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void toApkInstallSuccessEvent(EmptyBean event) {
        // Install events that arrive before any download started on this page are ignored.
        if (downloadStarted) {
            finish();
        }
    }
}
