/*
 * Shows a web page named by intent extras inside a WebView, framed by a configurable title bar, an
 * optional kefu button and a progress bar. initStatusBar copies the extras into the public fields
 * and styles the system bars; setupWebView wires the title bar, JavaScript bridge, settings and
 * clients from those fields, and loadPage opens url, with initView running those two in that
 * order. Pages call back into the app through JsBridge, while non-http links are sent to other
 * apps and downloads are handed to DialogH5DownloadActivity. A download sets finishAfterInstall,
 * so a later EmptyBean event from EventBus closes this screen.
 */
package com.belnelin.sjlsb.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.belnelin.common_dear.databinding.ActivityHelpBinding;
import com.belnelin.common_dear.request.KeFuRequest;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.result.KeFuUrlResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.activity.DialogH5DownloadActivity;
import com.belnelin.sjlsb.base.BaseActivity;

import app.model.EmptyBean;
import app.util.HttpClient;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import network.response.BaseResultHandler;
import app.cpa.task.JumpHelper;
import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The public fields below keep their Java defaults until initStatusBar fills them from the
 * launching intent, and setupWebView and loadPage read them, so they rely on that having happened
 * first.
 */
public class HelpActivity extends BaseActivity<ActivityHelpBinding> {

    public int itemId;//任务id
    public String packageId;//包名

    public String url;//网页url
    public String title;//网页标题
    public boolean showCloseButton;//是否显示关闭按钮
    public boolean showKefu;//是否显示客服
    public boolean titleVisible;//标题栏是否显示
    public String statusBarColor;
    public boolean whiteBackButton = false;

    /**
     * Set only when a download is handed off; without it, toApkInstallSuccessEvent ignores install
     * events and the page stays open.
     */
    public boolean finishAfterInstall;

    /**
     * Registered twice in setupWebView, as android and AndroidWebView, so page scripts reach these
     * methods through either global object. The constructor's context is ignored; every method
     * acts on the enclosing activity instead. WebView calls these methods on its own JavaScript
     * thread, not the main thread.
     */
    public class JsBridge {

        public JsBridge(Context context) {
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            JumpHelper.getInstance().openKefu(activity);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String msg) {
            // Appending an empty string turns a null message from the page into the text "null"
            // instead of passing null on.
            ToastUtils.showNonErrorToast(msg + "");
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toJumpData(String msg) {
            // The raw JSON string is passed on unparsed, unlike jumpTo, which parses it into a
            // JumpEntity first.
            JumpHelper.getInstance().handleJumpJson(activity, msg);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            // Closes the whole activity, skipping the web-history step that onBackPressed takes.
            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String data) {
            // Malformed JSON or any failure inside the jump is swallowed, so the page gets no
            // error back.
            try {
                JumpEntity jumpEntity = JSON.parseObject(data, JumpEntity.class);
                JumpHelper.getInstance().handleJumpEntity(activity, jumpEntity);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Routed through onBackPressed so the title-bar arrow steps back in web history before leaving
     * the screen.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Asks the server for the kefu contact on each tap; the outcome is handled in onBusinessError
     * of the result handler.
     */
    private void onKefuClick(View view) {
        HttpClient.postRequest((new KeFuRequest()), (new BaseResultHandler(activity, KeFuUrlResult.class) {
            @Override
            public void onBusinessError(BaseResult resultJson) {
                super.onBusinessError(resultJson);
                // The cast matches the KeFuUrlResult class the handler was built with.
                KeFuUrlResult result = ((KeFuUrlResult) resultJson);
                if (result == null)
                    return;
                // An ACTION_VIEW intent is started only when the call succeeded, data is present
                // and contactQQ_new is not blank, after decoding it with StringUtils.decodeUrl; in
                // any other case the tap does nothing.
                if (result.success) {
                        if (result.data != null) {
                            if (StringUtils.isNotBlank(result.data.contactQQ_new)) {
                                startActivity((new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.decodeUrl(result.data.contactQQ_new)))));
                            }
                        }
                }
            }
        }));
    }

    /**
     * Only the URL is forwarded to DialogH5DownloadActivity, along with packageId and itemId; user
     * agent, disposition, MIME type and length from the WebView are not used. Nothing happens once
     * the activity is finishing.
     */
    private void startDownload(String url, String userAgent, String contentDisposition,
                               String mimeType, long contentLength) {
        if(activity!=null && !activity.isFinishing()){
            Intent intent = new Intent(activity, DialogH5DownloadActivity.class);
            intent.putExtra("com.belnelin.sjlsb.key_data", url);
            intent.putExtra("com.belnelin.sjlsb.key_package_id", packageId);
            intent.putExtra("com.belnelin.sjlsb.key_id", itemId);
            // Set before launching the download screen so a later install event closes this page.
            finishAfterInstall = true;
            startActivity(intent);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        binding.titleView.setBackListener(this::onBackClick);

        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setTitle(title);
        } else {
            binding.titleView.setTitle("");
        }
        // The close listener is attached only when showCloseButton is true, which is the default
        // when the extra is absent.
        if (showCloseButton) {
            binding.titleView.setChaOnClick(this::onCloseClick);
        }

        binding.titleView.setTitle(StringUtils.isNotBlank(title)?title:"");

        // Visibility follows the key_kefu extra, which defaults to false, so the kefu entry is
        // hidden unless requested.
        binding.qqLayout.setVisibility(showKefu ? View.VISIBLE : View.GONE);
        binding.qqLayout.setOnClickListener(this::onKefuClick);

        //设置是否启用js
        binding.webView.getSettings().setJavaScriptEnabled(true);
        //js调java
        binding.webView.addJavascriptInterface(new JsBridge(activity), "android");
        // A second bridge instance under another name lets pages written for either object name
        // work.
        binding.webView.addJavascriptInterface(new JsBridge(activity), "AndroidWebView");

        //启用DOM存储
        binding.webView.getSettings().setDomStorageEnabled(true);
        //设置是否启用缩放功能
        binding.webView.getSettings().setSupportZoom(true);
        //设置文本的缩放百分比
        binding.webView.getSettings().setTextZoom(100);
        //启用内置缩放，默认false
        binding.webView.getSettings().setBuiltInZoomControls(true);
        //不显示缩放按钮
        binding.webView.getSettings().setDisplayZoomControls(false);
        //设置单行显示页面
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放至屏幕大小
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        //支持通过JS打开新窗口
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Together with overview mode, a wide viewport lays the page out at its declared width and
        // then scales it to fit the screen.
        binding.webView.getSettings().setUseWideViewPort(true);
        //启用应用缓存
        binding.webView.getSettings().setAppCacheEnabled(true);
        //启用数据库
        binding.webView.getSettings().setDatabaseEnabled(true);
        //不阻止加载网络图片
        binding.webView.getSettings().setBlockNetworkImage(false);
        // Mixed-content mode exists from API 21 onward; older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //https页面仅允许加载http图片等被动资源，不加载http脚本
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger.error("进度条", "=" + newProgress);
                // At 100 the bar hides; any lower value shows it and sets that value, so a new
                // load, say at 30, brings it back.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    binding.progressBar.setProgress(newProgress);//设置进度值
                }
            }

        });

        binding.webView.setWebViewClient(new WebViewClient() {
            //加载结束
            @Override
            public void onPageFinished(WebView view, String url) {
                //隐藏loading动画
                binding.ppvProgress.setVisibility(View.GONE);
                // Switches the WebView to a hardware layer after each page finishes loading.
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            //开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //显示loading动画
                binding.ppvProgress.setVisibility(View.VISIBLE);

            }

            // On a load error the page is replaced by about:blank and history is cleared, so back
            // cannot return to the failed page. The toast appears only when the device reports no
            // network connection.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if(!NetworkUtil.isNetworkConnected(activity)){
                    ToastUtils.showNonErrorToast("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the load; no host or error type is allowed
                // through.
                handler.cancel(); // 拒绝无效证书
            }

            // Non-http URLs are only logged under exp1; both branches end in the default
            // WebViewClient handling.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                //非http资源不加载，也不交给外部应用
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Logger.error("exp1", url);
                    url = "";
                    return super.shouldInterceptRequest(view, url);
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                        // If no app handles the scheme, the exception is ignored, and returning
                        // true still keeps the WebView from loading it.
                        startActivity(intent2);
                    } catch (Exception ex) {

                    }
                    return true;
                } else {
                    // Web URLs take the default path, which lets the WebView load them itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        // Every file download the page triggers goes to startDownload instead of the WebView.
        binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            startDownload(url, userAgent, contentDisposition, mimeType, contentLength);
        });
    }

    public final void loadPage() {
        Logger.error("url", url);
        // Loads url exactly as received in the key_url extra.
        binding.webView.loadUrl(url);
    }

    @Override
    public void initView() {
        // setupWebView must run before loadPage so the clients and bridge are in place for the
        // first request.
        setupWebView();
        loadPage();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void afterViewCreated() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press, including those that only step back in web
        // history.
        setResult(RESULT_OK);
        if (binding.webView.canGoBack()) {//按返回键操作并且能回退网页
            binding.webView.goBack();//后退
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Cache, form data, history and SSL choices are cleared before destroy, then the base
        // teardown runs; the WebView must not be touched after destroy.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void initStatusBar() {
        // Defaults when extras are missing: item id 0, close button shown, kefu hidden, title
        // visible, dark back button.
        itemId = getIntent().getIntExtra("com.belnelin.sjlsb.key_id", 0);
        packageId = getIntent().getStringExtra("com.belnelin.sjlsb.key_package_id");
        url = getIntent().getStringExtra("com.belnelin.sjlsb.key_url");
        title = getIntent().getStringExtra("com.belnelin.sjlsb.key_title");
        showCloseButton = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_is_cha", true);
        showKefu = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_kefu", false);
        titleVisible = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_is_vis_title", true);
        getIntent().getBooleanExtra("com.belnelin.sjlsb.key_status_bar_bool", false);
        statusBarColor = getIntent().getStringExtra("com.belnelin.sjlsb.key_status_bar_color");
        whiteBackButton = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_is_white_back_btn", false);


        binding.titleView.setVisibility(!titleVisible ? View.GONE : View.VISIBLE);
        binding.titleView.setColorAlpha(255, whiteBackButton);

        // A non-blank color string colors the status bar; otherwise it is white. Both branches set
        // dark status icons, full-screen mode and a black navigation bar.
        if (StringUtils.isNotBlank(statusBarColor)) {
            ImmersionBar statusBarHelper = ImmersionBar.with(this);
            statusBarHelper.statusBarColor(statusBarColor, 1.0f);
            statusBarHelper.statusBarDarkFont(true, 0.5f);
            statusBarHelper.fullScreen(true);
            statusBarHelper.navigationBarColor(com.kwad.sdk.R.color.black);
            statusBarHelper.init();
        } else {
            ImmersionBar statusBarHelper = ImmersionBar.with(this);
            statusBarHelper.statusBarColor(com.kwad.sdk.R.color.white, 1.0f);
            statusBarHelper.statusBarDarkFont(true, 0.5f);
            statusBarHelper.fullScreen(true);
            statusBarHelper.navigationBarColor(com.kwad.sdk.R.color.black);
            statusBarHelper.init();
        }
    }

    /**
     * Runs on the main thread for each EmptyBean posted on EventBus, and finishes the activity
     * only after a download from this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toApkInstallSuccessEvent(EmptyBean event) {
        if(finishAfterInstall){
            finish();
        }
    }


}
