/*
 * Shows a routed web page in a WebView under a title bar and lets page script drive parts of the
 * native app. ARouter fills the autowired fields from the route's extras. initBefore styles the
 * status bar and title from them, initView wires the title buttons and configures the WebView, and
 * afterCreate loads url. Page script calls the HelpJavaScriptInterface bridge, whose gotoStatusBar
 * stores a font mode in statusBarWhite and posts message 14001; onMessage turns that message into
 * updateStatusBar. Links with a scheme other than http go to other apps through view intents, and
 * back walks the WebView history before leaving.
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
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.base.BaseActivity;

import com.alibaba.fastjson.JSON;
import com.belnelin.common_dear.bean.JumpEntity;
import app.cpa.task.JumpHelper;
import app.util.LogUtil;
import app.util.WeakHandler;
import app.util.NetworkUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import f.webview.module.databinding.ActivityCommonWebviewBinding;

@Route(path = "/commonWebView/activity")
public class CommomWebViewActivity extends BaseActivity<ActivityCommonWebviewBinding> implements WeakHandler.MessageListener {
    @Autowired
    public String url;
    @Autowired
    public String title; //标题如果有才显示
    /**
     * Decides in initBefore whether titleView is shown at all.
     */
    @Autowired
    public boolean isVisTitle;
    @Autowired
    public String statusBarColor; //状态栏颜色，如果有用传递过来的颜色
    @Autowired
    public boolean statusBarBool; //状态栏是否沉浸
    /**
     * Passed with the alpha to titleView.setColorAlpha in initBefore.
     */
    @Autowired
    public boolean isWhiteBackBtn=false;
    public WeakHandler handler;
    /**
     * Guards HelpJavaScriptInterface.jumpTo so a second jump is ignored while one is being
     * handled.
     */
    public boolean isJumping;//跳转不允许点击

    /**
     * Set only by the bridge's gotoStatusBar. True makes updateStatusBar choose dark status-bar
     * icons.
     */
    public boolean statusBarWhite;//状态栏是否显示白色

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_webview;
    }

    @Override
    public void initArgs() {

    }

    @Override
    public void initData2() {

    }


    /**
     * Picks one of five ImmersionBar setups from statusBarWhite, statusBarBool and statusBarColor.
     * If statusBarWhite is true the icons are always dark, either over a transparent bar or over a
     * white bar fitted to system windows. Otherwise a transparent bar gets light icons. A solid
     * bar uses the passed color: statusBarColor "#3366FF" gives a blue bar with white icons. An
     * empty color falls back to white with dark icons.
     */
    public void updateStatusBar() {
        if(statusBarWhite){
            if (statusBarBool) {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                ImmersionBar.with(activity).transparentStatusBar().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).init();
            }
        }else{
            if (statusBarBool) {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).init();
            } else {
                if (StringUtils.isNotEmpty(statusBarColor)) {
                    ImmersionBar.with(activity).transparentStatusBar().statusBarColor(statusBarColor, 1f).statusBarDarkFont(false).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.white).init();
                } else {
                    ImmersionBar.with(activity).transparentStatusBar().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).init();
                }

            }
        }


    }

    @Override
    public void initListener() {

    }

    @Override
    public void onMessage(Message msg) {
        // Only 14001 is handled, which is the code gotoStatusBar sends. Other messages are
        // ignored.
        switch (msg.what){
            case 14001:
                updateStatusBar();
                break;
        }
    }

    @Override
    public void initView() {
        // gotoStatusBar posts to handler, so the handler is created before the WebView and its
        // bridge are set up.
        handler = new WeakHandler(this);
        binding.titleView.setBackListener(v -> onBackClick(v));
        binding.titleView.setChaOnClick(v -> onCloseClick(v));
        // A null or empty title shows as an empty title.
        binding.titleView.setTitle(StringUtils.isNotEmpty(title) ? title  : "");
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Page script reaches the bridge as window.AndroidWebView, for example
        // AndroidWebView.jumpTo(json). This works only because JavaScript is enabled on the line
        // above.
        binding.webView.addJavascriptInterface(new HelpJavaScriptInterface(activity), "AndroidWebView");
        binding.webView.getSettings().setDomStorageEnabled(true);

        binding.webView.getSettings().setSupportZoom(true);
        // Text stays at 100 percent. Pinch zoom is still allowed by the next lines, but the zoom
        // buttons are not drawn.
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
            // The mixed-content setting only exists from API 21, hence the version check.
            binding.webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.log("进度条", "=" + newProgress);
                // The bar hides at exactly 100. For example, 40 shows the bar at 40, and 100 then
                // hides it until the next page starts reporting.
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
                // The view switches to a hardware layer each time a page finishes loading.
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // The failed page is replaced by about:blank and the history is cleared, so back
                // does not return to the failed address. The toast appears only when there is no
                // network connection.
                view.stopLoading();
                view.clearView();
                view.loadUrl("about:blank");
                view.clearHistory();
                if (!NetworkUtil.isNetworkConnected(activity)) {
                    ToastUtils.show("网络连接异常，请检查网络");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page with a certificate error is not loaded.
                handler.cancel();
            }


            // url here is the activity's field, not the request's address. An intent is launched
            // only when the request is the main-frame load of that same non-http address. Any
            // launch failure is only logged.
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                //非http地址交给外部应用打开，只在加载这个地址本身时打开一次
                if (!url.startsWith("http") && !url.startsWith("https")
                        && request.isForMainFrame() && url.equals(request.getUrl().toString())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        CommomWebViewActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        LogUtil.log("exp1",url);
                        LogUtil.log("exp2", e.toString());
                    }
                }
                // super returns no response, so the WebView still handles the request itself after
                // an intent is launched.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Any address not starting with "http" (which also covers https), such as
                // "mailto:x", is offered to other apps as a browsable view intent.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        CommomWebViewActivity.this.startActivity(intent);
                    } catch (Exception exp) {
                    }
                    // Returning true stops the WebView from loading the address. If no app can
                    // open it, the exception is swallowed and nothing happens.
                    return true;
                }


                return super.shouldOverrideUrlLoading(view, url);
            }


        });

    }

    @Override
    public void initBefore() {
        // With statusBarBool the page runs under a transparent bar, and a visible title starts
        // fully transparent (alpha 0). Otherwise the title is opaque (alpha 255) and the bar uses
        // statusBarColor or white, with dark icons.
        if (statusBarBool) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).init();
            if (isVisTitle) {
                binding.titleView.setVisibility(View.VISIBLE);
                binding.titleView.setTransStyle();
                binding.titleView.setColorAlpha(0, isWhiteBackBtn);

            } else {
                binding.titleView.setVisibility(View.GONE);
            }
        } else {
            if (isVisTitle) {
                binding.titleView.setVisibility(View.VISIBLE);
            } else {
                binding.titleView.setVisibility(View.GONE);
            }
            binding.titleView.setColorAlpha(255, isWhiteBackBtn);
            if (StringUtils.isNotEmpty(statusBarColor)) {
                ImmersionBar.with(this).transparentStatusBar().statusBarColor(statusBarColor, 1f).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.white, 1f).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).init();
            }
        }


    }

    private void onBackClick(View v) {
        // The title's back button follows the same path as the system back key.
        onBackPressed();
    }

    private void onCloseClick(View v) {
        // Close finishes the activity at once, whatever WebView history remains.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through WebView history. The activity's own back handling runs only
        // when there is no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Cache, form data, history and SSL choices are cleared before destroy, because the
        // WebView cannot be used after destroy.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void afterCreate() {
        LogUtil.log("打印通用webview加载的地址",url);
        // Loads the routed url into the WebView that initWebView configured.
        binding.webView.loadUrl(url);
    }

    public class HelpJavaScriptInterface {
        public Context context;

        public HelpJavaScriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpTo(String jsonStr) {
            try {
                // The flag is reset after the synchronous jump and in the catch. It only blocks a
                // call that arrives while another is still running. Malformed JSON is logged and
                // skipped.
                if(!isJumping){
                    isJumping=true;
                    JumpEntity jumpParamsEntity = JSON.parseObject(jsonStr, JumpEntity.class);
                    JumpHelper.getInstance().handleJumpEntity(activity, jumpParamsEntity);
                    isJumping=false;
                }
            } catch (Exception e) {
                isJumping=false;
                LogUtil.log("打印通用webview数据转换异常",e.getMessage());
            }
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void goto28() {

        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {

            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String str) {
            // Concatenating with an empty string shows a null argument as the text "null".
            ToastUtils.show(""+str);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            GotoManager.getInstance().toKefuActivity();
        }
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoStatusBar(boolean showWhite) {
            //状态栏颜色判断
            statusBarWhite=showWhite;
            // Rather than changing the bar here, the bridge method posts 14001 to handler, and
            // onMessage then calls updateStatusBar.
            handler.sendEmptyMessage(14001);
        }



    }

}
