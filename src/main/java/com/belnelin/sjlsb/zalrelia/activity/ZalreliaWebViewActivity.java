/*
 * Opens the web address passed in the launch intent in a WebView, styles the status bar and title
 * bar from other intent extras, and lets page scripts call into the app through a bridge object
 * registered under two names. initView registers the broadcast receiver, then setupWebView reads
 * the extras into fields, then loadPageUrl loads the url field, so that order must hold. Bridge
 * calls arrive off the UI thread, so status bar changes go out as broadcasts that the receiver
 * handles on the main thread, and script callbacks go through webView.post. The bridge starts
 * FileDownloader downloads that report progress to the page through javascript:setProgress and
 * then install the file; back presses and onDestroy pause the latest download.
 */
package com.belnelin.sjlsb.zalrelia.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;

import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.util.LogUtil;
import app.util.NetworkUtil;
import app.util.PhoneInfoUtils;
import app.util.StorageUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * ActivityHelpBinding supplies titleView, webView, progressBar, ppvProgress and contentLayout,
 * which every method below reads through the binding field.
 */
public class ZalreliaWebViewActivity extends BaseActivity<ActivityHelpBinding> {
    /**
     * Set from the intent extra in setupWebView and overwritten by each CheckInstall call, so
     * download progress is always tagged with the package checked most recently.
     */
    public String packageId;
    public String url;
    public String title;
    /**
     * Rebuilt by each startDownload call from the storage directory plus the last path segment of
     * the download URL.
     */
    public String downloadFilePath;
    public BaseDownloadTask downloadTask;
    /**
     * Both the task and its id describe only the latest download; pauseDownload uses this id,
     * which stays 0 until a download has started.
     */
    public int downloadTaskId = 0;
    /**
     * Both default to false when the extra is missing; statusBarBool picks the transparent status
     * bar layout, where the page draws under the bar, over a solid bar.
     */
    public boolean isVisTitle, statusBarBool;//isVisTitle:true显示,false隐藏
    /**
     * Passed to Color.parseColor and ImmersionBar, so a non-blank value must be a color string
     * such as "#RRGGBB"; parseColor throws IllegalArgumentException on anything else.
     */
    public String statusBarColor;
    /**
     * Written by bridge methods on the script thread and read by the receiver on the main thread;
     * true selects dark status bar icons in both update methods.
     */
    public boolean statusBarFlag;
    /**
     * The receiver moves status bar work from the bridge thread to the main thread, because a
     * receiver registered without a Handler runs onReceive there.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.belnelin.sjlsb.action_commen_web")) {
                updateStatusBar();
            } else if (intent.getAction().equals("com.belnelin.sjlsb.action_commen_web_android")) {
                updateStatusBarAlpha();
            }
        }
    };

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        // Registered before the page loads so that early bridge broadcasts are caught; onDestroy
        // unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belnelin.sjlsb.action_commen_web");
        filter.addAction("com.belnelin.sjlsb.action_commen_web_android");
        registerReceiver(receiver, filter);
        setupWebView();
        // loadPageUrl reads the url field, which only setupWebView fills in, so the two calls
        // cannot be swapped.
        loadPageUrl();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void afterViewCreated() {

    }

    /**
     * The back arrow goes through onBackPressed, so it steps back through web history first; the
     * close button below finishes at once.
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onCloseClicked(View v) {
        finish();
    }
    public class JavaScriptBridge {
        public Context context;
        public JavaScriptBridge(Context context) {
            // setupWebView passes the activity from BaseActivity here.
            this.context = context;
        }
        //下载app
        @JavascriptInterface
        public void InstallAPP(String uri) {
            // Progress and completion for this download go back to the page through setProgress
            // calls built in startDownload.
            startDownload(uri);
        }
        //用浏览器打开链接
        @JavascriptInterface
        public void Browser(String uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);
        }
        //验证app是否已安装
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void CheckInstall(String packageId) {
            // Storing the id here makes later setProgress calls for a download carry this package.
            ZalreliaWebViewActivity.this.packageId = packageId;
            final boolean isHadInstall = TaskHelper.getInstance().isAppInstalled(context, packageId);
            // loadUrl has to run on the WebView's thread, so the result is posted instead of sent
            // from the bridge thread.
            binding.webView.post(() -> reportInstallResult(isHadInstall));
        }
        //回传app安装结果
        private void reportInstallResult(boolean isHadInstall) {
            // The page's CheckInstall_Return function gets 1 when the package is installed and 0
            // when it is not.
            String url = isHadInstall ? "javascript:CheckInstall_Return(1)" : "javascript:CheckInstall_Return(0)";
            binding.webView.loadUrl(url);
        }
        //打开app
        @JavascriptInterface
        public void OpenAPP(String packageId) {
            TaskHelper.getInstance().launchApp(context, packageId);
        }
        //状态栏颜色
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBar(boolean statusBarBool) {
            // The receiver reacts to this broadcast with updateStatusBar, which reads the flag set
            // just before it.
            ZalreliaWebViewActivity.this.statusBarFlag=statusBarBool;
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_commen_web"));
        }
        //状态栏色值修改
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBarAlpha(boolean statusBarBool,float statusBarAlpha) {
            ZalreliaWebViewActivity.this.statusBarFlag=statusBarBool;
            // The receiver reacts to this action with updateStatusBarAlpha, which also changes the
            // title view's color.
            sendBroadcast(new Intent("com.belnelin.sjlsb.action_commen_web_android"));
        }
        //关闭页面
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            finish();
        }

        //调起客服
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
           JumpHelper.getInstance().openKefu(activity);
        }
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String json) {
            try {
                // Bad JSON and any failure inside handleJumpEntity end up in the catch, which only
                // logs and does nothing else.
                JumpEntity entity = com.alibaba.fastjson.JSON.parseObject(json, JumpEntity.class);
                JumpHelper.getInstance().handleJumpEntity(activity,entity);
            } catch (Exception e) {
                LogUtil.error("jumpTo", e.toString());
            }
        }
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toJumpData(String json) {
            // Unlike jumpTo, the raw JSON string is handed on unparsed, with no try/catch around
            // it.
            JumpHelper.getInstance().handleJumpJson(activity,json);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String text) {
            // Concatenating with the empty string turns a null argument into the text "null".
            ToastUtils.showNonErrorToast(""+text);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        // String extras that are missing come back as null, and boolean extras fall back to the
        // defaults given.
        this.packageId = getIntent().getStringExtra("com.belnelin.sjlsb.key_package_id");
        this.url = getIntent().getStringExtra("com.belnelin.sjlsb.key_url");
        this.title = getIntent().getStringExtra("com.belnelin.sjlsb.key_title");

        this.isVisTitle = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_is_vis_title",false);
        this.statusBarBool = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_status_bar_bool",false);
        this.statusBarColor = getIntent().getStringExtra("com.belnelin.sjlsb.key_status_bar_color");
        boolean isWhiteBackBtn = getIntent().getBooleanExtra("com.belnelin.sjlsb.key_is_white_back_btn",false);
        binding.titleView.setBackListener(this::onBackClicked);
        // A null or empty title sets a blank title, so the title view never keeps text from the
        // layout.
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setTitle(title);
        } else {
            binding.titleView.setTitle("");
        }
        binding.titleView.setChaOnClick(this::onCloseClicked);
        // Four layouts come out of this branch: with statusBarBool true, the title is hidden when
        // isVisTitle is false and shown over a transparent bar when it is true. With statusBarBool
        // false, a non-blank statusBarColor hides the title and paints the bar in that color, and
        // a blank one shows the title over a white bar.
        if(statusBarBool){
            if(!isVisTitle){
                //隐藏
                binding.titleView.setVisibility(View.GONE);
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .flymeOSStatusBarFontColor(R.color.white)
                        .navigationBarColor(R.color.white)
                        .init();

            }else{
                //显示
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .flymeOSStatusBarFontColor(R.color.white)
                        .navigationBarColor(R.color.white)
                        .init();
                binding.titleView.setVisibility(View.VISIBLE);
                binding.titleView.setTransStyle();
                // A blank statusBarColor falls back to "#ffffff", so parseColor gets a valid
                // string in that case.
                if(StringUtils.isNotBlank(statusBarColor)){
                    binding.titleView.setColorAlpha(0,true,0xFFFFFFFF,Color.parseColor(statusBarColor));
                }else{
                    binding.titleView.setColorAlpha(0,true,0xFFFFFFFF,Color.parseColor("#ffffff"));
                }
            }
        }else{
            //非透明
            if(StringUtils.isNotBlank(statusBarColor)){
                binding.titleView.setVisibility(View.GONE);
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .statusBarColor(statusBarColor,1f)
                        .statusBarDarkFont(true,0.5f)
                        .fitsSystemWindows(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .navigationBarColor(R.color.white)
                        .init();
            }else{
                binding.titleView.setVisibility(View.VISIBLE);
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true,0.5f)
                        .fitsSystemWindows(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .navigationBarColor(R.color.white)
                        .init();
            }
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The same bridge class is added under two names, so page scripts can call either
        // window.android or window.AndroidWebView; the two objects share the activity's fields.
        binding.webView.addJavascriptInterface(new JavaScriptBridge(activity), "android");//与js交互
        binding.webView.addJavascriptInterface(new JavaScriptBridge(activity), "AndroidWebView");//与js交互
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        // Fixing text zoom at 100 keeps page text from scaling with the system font size setting.
        binding.webView.getSettings().setTextZoom(100);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        // Wide viewport plus overview mode fit the page's width to the screen on first load.
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // behavior.
        if(Build.VERSION.SDK_INT >= 21) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {
            //关于进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.error("进度条", "=" + newProgress);
                // The bar hides only at exactly 100; every lower value shows it and sets its
                // level.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // ppvProgress stays visible from onPageStarted until this callback, separate from
                // the percentage bar driven by the chrome client.
                binding.ppvProgress.setVisibility(View.GONE);
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.ppvProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // The failed page is replaced with about:blank and history is cleared, so back
                // does not return to the error; the toast appears only when the device reports no
                // network.
                webView.stopLoading();
                webView.clearView();
                webView.loadUrl("about:blank");
                webView.clearHistory();
                if (!NetworkUtil.isNetworkConnected(activity)) {
                    ToastUtils.showNonErrorToast("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling drops the load that hit the certificate error and shows the user no
                // prompt.
                sslErrorHandler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Any URL that starts with http goes to the default handler unchanged; every other
                // scheme is logged and handed on as an empty string.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    LogUtil.error("exp1", url);
                    return super.shouldInterceptRequest(view, "");
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // only the task page's own host stays here, where the bridge is attached; other links open outside
                if (!url.startsWith("http") && !url.startsWith("https")
                        || !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ZalreliaWebViewActivity.this.url).getHost())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // FLAG_ACTIVITY_NEW_TASK opens the target in its own task, and the
                        // browsable category limits matches to activities that accept links.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    // The empty catch swallows a missing handler, and returning true stops the
                    // WebView from loading the URL itself in every case.
                    return true;
                }
                // The default handler returns false here, so the WebView keeps same-host
                // navigation inside the bridged page.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        binding.contentLayout.setVisibility(View.GONE);
    }

    public final void loadPageUrl() {
        LogUtil.error("url",url);
        // The url comes from the intent extra read in setupWebView.
        binding.webView.loadUrl(url);
    }

    public void pauseDownload() {
        LogUtil.error("文件下载暂停===", "pause_single task:" + downloadTaskId);
        // Only the task saved by the latest startDownload is paused; an earlier task whose id was
        // overwritten keeps running.
        FileDownloader.getImpl().pause(downloadTaskId);
    }

    @Override
    public void onBackPressed() {
        // The pause runs on every back press, even one that only steps back a page in web history.
        pauseDownload();
        // Web history is used up first, and the activity closes only once no earlier page is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();//返回上一个页面
        } else {
            super.onBackPressed();//退出作用
        }
    }

    @Override
    public void onDestroy() {
        pauseDownload();
        // The WebView's cache, form data, history and SSL choices are cleared before destroy,
        // since none of its methods may be called afterwards.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        if (receiver != null) {
            // Unregistering pairs with the registerReceiver call in initView.
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * Decision table: a true flag gives dark icons, over a transparent bar when statusBarBool is
     * true and over a white, window-fitting bar otherwise. A false flag gives light icons over a
     * transparent bar, or over statusBarColor when that is set; with no color set it falls back to
     * the same dark-icon white bar.
     */
    public void updateStatusBar(){
        if(statusBarFlag){
            if(statusBarBool){
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .statusBarDarkFont(true,0.5f)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .navigationBarDarkIcon(true)
                        .navigationBarColor(R.color.white)
                        .init();
            }else{
                ImmersionBar.with(activity)
                        .transparentStatusBar()
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true,0.5f)
                        .fitsSystemWindows(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .navigationBarDarkIcon(true)
                        .navigationBarColor(R.color.white)
                        .init();

            }
        }else{
            if(statusBarBool){
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .statusBarDarkFont(false)
                        .flymeOSStatusBarFontColor(R.color.white)
                        .navigationBarDarkIcon(true)
                        .navigationBarColor(R.color.white)
                        .init();
            }else{
                // statusBarColor is used only when the flag is false and the bar is solid; a blank
                // value gives the white bar with dark icons.
                if(StringUtils.isNotBlank(statusBarColor)){
                    ImmersionBar.with(activity)
                            .transparentStatusBar()
                            .statusBarColor(statusBarColor,1f)
                            .statusBarDarkFont(false)
                            .fitsSystemWindows(true)
                            .flymeOSStatusBarFontColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .navigationBarColor(R.color.white)
                            .init();
                }else{
                    ImmersionBar.with(activity)
                            .transparentStatusBar()
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true,0.5f)
                            .fitsSystemWindows(true)
                            .flymeOSStatusBarFontColor(R.color.black)
                            .navigationBarDarkIcon(true)
                            .navigationBarColor(R.color.white)
                            .init();

                }
            }

        }

    }
    /**
     * Follows updateStatusBar's table and also recolors the title view in the transparent layout.
     * A true flag sets it to 225 with statusBarColor, or with white when that is blank, and a
     * false flag resets it to 0 with white, matching setupWebView's starting call.
     */
    public void updateStatusBarAlpha(){
        if(statusBarFlag){
            if(statusBarBool){
               if(StringUtils.isNotBlank(statusBarColor)){
                   binding.titleView.setColorAlpha(225,false,0xFFFFFFFF,Color.parseColor(statusBarColor));
               }else{
                   binding.titleView.setColorAlpha(225,false,0xFFFFFFFF,Color.parseColor("#ffffff"));
               }
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .statusBarDarkFont(true,0.5f)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .navigationBarDarkIcon(true)
                        .navigationBarColor(R.color.white)
                        .init();
            }else{
                // With a solid bar and a true flag the title view is left as it is, and only the
                // bar is restyled.
                ImmersionBar.with(activity)
                        .transparentStatusBar()
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true,0.5f)
                        .fitsSystemWindows(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .navigationBarDarkIcon(true)
                        .navigationBarColor(R.color.white)
                        .init();

            }
        }else{
            if(statusBarBool){
                binding.titleView.setColorAlpha(0,true,0xFFFFFFFF,Color.parseColor("#ffffff"));
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .statusBarDarkFont(false)
                        .flymeOSStatusBarFontColor(R.color.white)
                        .navigationBarDarkIcon(true)
                        .navigationBarColor(R.color.white)
                        .init();
            }else{
                if(StringUtils.isNotBlank(statusBarColor)){
                    ImmersionBar.with(activity)
                            .transparentStatusBar()
                            .statusBarColor(statusBarColor,1f)
                            .statusBarDarkFont(false)
                            .fitsSystemWindows(true)
                            .flymeOSStatusBarFontColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .navigationBarColor(R.color.white)
                            .init();
                }else{
                    ImmersionBar.with(activity)
                            .transparentStatusBar()
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true,0.5f)
                            .fitsSystemWindows(true)
                            .flymeOSStatusBarFontColor(R.color.black)
                            .navigationBarDarkIcon(true)
                            .navigationBarColor(R.color.white)
                            .init();

                }
            }

        }
    }

    public void startDownload(String url) {
        // For a URL ending in "/files/app.apk" the path is the storage directory plus "app.apk"; a
        // URL with no slash has lastIndexOf return -1, so the whole URL becomes the name.
        downloadFilePath = StorageUtil.getH5Dir(activity) + url.substring(url.lastIndexOf("/") + 1);
        BaseDownloadTask downloadTask = FileDownloader.getImpl().create(url);
        // The true argument makes FileDownloader treat this path as a directory, so the real file
        // path is read back with getTargetFilePath in blockComplete.
        downloadTask.setPath(downloadFilePath, true);
        // Sending the device's user agent makes the download request look like it came from the
        // WebView.
        downloadTask.addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity));
        // FileDownloader makes at most 300 progress callbacks and updates speed no more often than
        // every 400 ms.
        downloadTask.setCallbackProgressTimes(300);
        downloadTask.setMinIntervalUpdateSpeed(400);
        downloadTask.setListener(new FileDownloadSampleListener() {
            @Override
            public void warn(BaseDownloadTask task) {
                LogUtil.error("文件下载warn", "warn taskId:" + task.getId());
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Doubles avoid integer division: 5242880 of 10485760 bytes gives 0.5 and a
                // progress of 50. A totalBytes of 0 gives NaN or Infinity instead of an exception,
                // and those cast to 0 or Integer.MAX_VALUE.
                double percent = soFarBytes * 1.0 / totalBytes;
                int progress = (int) (percent * 100);
                // The script passes the package id as a quoted string and the percentage as a
                // number to the page's setProgress function.
                String loadUrl = "javascript:setProgress('" + packageId + "'," + progress + ")";
                LogUtil.error("打印下载进度===", "downProgress====" + loadUrl);
                // Posting queues the script on the WebView's thread instead of loading it straight
                // from the listener.
                binding.webView.post(() -> loadProgressScript(loadUrl));
                LogUtil.error("文件下载progress", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes +
                        ",percent:" + percent + ",speed:" + task.getSpeed());
            }

            private void loadProgressScript(String loadUrl) {
                binding.webView.loadUrl(loadUrl);
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                // The exception's own message is shown to the user, and the log also gets the task
                // id.
                ToastUtils.showNonErrorToast(e.getMessage());
                LogUtil.error("文件下载error", "error taskId:" + task.getId() + ",e:" + e.getLocalizedMessage());
            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                double percent = soFarBytes * 1.0 / totalBytes;
                LogUtil.error("文件下载pending", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes +
                        ",percent:" + percent);
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                double percent = soFarBytes * 1.0 / totalBytes;
                LogUtil.error("文件下载paused", "paused taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes +
                        ",percent:" + percent);
            }

            @Override
            public void blockComplete(BaseDownloadTask task) {
                LogUtil.error("文件下载blockComplete", "blockComplete taskId:" + task.getId() + ",filePath:" + task.getPath() +
                        ",fileName:" + task.getFilename() + ",speed:" + task.getSpeed() + ",isReuse:" + task.isReusedOldFile());
                // blockComplete runs on a FileDownloader worker thread before completed, so the
                // final 100 is posted to the WebView before installation is requested.
                if (!TextUtils.isEmpty(task.getTargetFilePath())) {
                    String loadUrl = "javascript:setProgress('" + packageId + "'," + 100 + ")";
                    binding.webView.post(() -> loadDownloadScript(loadUrl));
                    // The install uses the file path FileDownloader actually wrote, not
                    // downloadFilePath, which is the directory.
                    TaskHelper.getInstance().installApk(activity, task.getTargetFilePath());
                }
            }

            private void loadDownloadScript(String loadUrl) {
                binding.webView.loadUrl(loadUrl);
            }

            @Override
            public void completed(BaseDownloadTask task) {
                // This callback only logs; the page update and the install already happened in
                // blockComplete.
                LogUtil.error("文件下载completed", "completed taskId:" + task.getId() + ",isReuse:" + task.isReusedOldFile());
            }
        });
        // The local variable shadows this field, so the task is stored explicitly for later use.
        this.downloadTask = downloadTask;
        // The id returned by start is the one pauseDownload passes to FileDownloader.
        downloadTaskId = downloadTask.start();
        LogUtil.error("文件下载任务ID==", "" + downloadTaskId);
    }
}
