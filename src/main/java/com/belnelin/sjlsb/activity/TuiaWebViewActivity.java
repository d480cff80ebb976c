/*
 * Hosts a web page with a prize wheel and counts the user's draws toward a cash reward. After the
 * view is built, afterViewCreated fetches a remote config whose JSON gives the page URL, the
 * number of draws needed and a '|'-separated list of URL fragments. The WebView then loads that
 * page. Each loaded resource whose decoded URL contains one of the fragments adds one to
 * rewardCount, at most once every two seconds, and updates the bottom bar. When rewardCount
 * reaches turntableTimes, the bottom button asks the server for the reward amount and shows it in
 * a dialog. Scripts on the page can call back into the activity through a JavaScript bridge named
 * "android".
 */
package com.belnelin.sjlsb.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnelin.common_dear.bean.JumpEntity;
import com.belnelin.common_dear.bean.TuiaConfigEntity;
import com.belnelin.common_dear.bean.TuiaMoneyEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityTuiaWebviewBinding;

import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.callback.ValueCallback;
import app.dialog4.CashRewardDialog;
import app.http.ResponseObserver;
import app.promo.ApiRepository;
import app.promo.ConfigManager2;
import app.promo.EventPoster;
import app.promo.WebViewGuide;
import app.util.Logger;
import app.util.NetworkUtil;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class TuiaWebViewActivity extends BaseActivity<ActivityTuiaWebviewBinding> {
    /**
     * Set the first time the guide is shown by this activity instance, so later pages that reach
     * 100% progress do not show it again.
     */
    public boolean guideShown;
    /**
     * Stays 4 until loadConfig replaces it with the configured value. onDrawClick and
     * onLoadResource compare rewardCount against it.
     */
    public int turntableTimes = 4;//转盘的次数
    public String turntableUrl;//转盘地址
    public String turntableKeyUrl;//抽奖计数的地址关键字，用|分隔
    /**
     * Null whenever no animation is running. startAnim creates it when needed, and each cancel
     * path sets it back to null.
     */
    public ObjectAnimator rotationAnimator;//底部提示动画
    /**
     * Held so that showRewardDialog reuses one dialog. The dismiss listener clears it, so the next
     * claim builds a fresh dialog.
     */
    public CashRewardDialog rewardDialog;
    /**
     * Number of matching draw requests counted so far. It only ever goes up while the activity
     * lives.
     */
    public int rewardCount;
    /**
     * Time of the last counted draw, in milliseconds. Matches within 2000 ms of it are ignored, so
     * one spin that loads several matching resources counts only once.
     */
    public long lastRewardTime;

    @Override
    public void initStatusBar() {
        // White status bar with dark icons. fitsSystemWindows keeps the content below the bar.
        ImmersionBar statusBar = ImmersionBar.with(activity);
        statusBar.statusBarColor(R.color.white);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarDarkFont(true, 0.5f);
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuia_webview;
    }

    @Override
    public void initView() {
        binding.titleView.setTitle("抽奖");
        TaskHelper.getInstance().applyTextStyle(binding.textLeft);
        binding.titleView.setChaOnClick(v -> onCloseClick(v));
        binding.titleView.setBackListener(v -> onBackClick(v));
        binding.textLeft.setOnClickListener(v -> onGuideClick(v));
        binding.actionText.setOnClickListener(v -> onDrawClick(v));
        // The WebView is only configured here; the first URL is loaded later, in loadConfig.
        initWebView();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void afterViewCreated() {
        // The loading dialog stays up until the config callback runs, and loadConfig dismisses it
        // on every path.
        showLoadingDialog();
        // Only one key is requested, so loadConfig reads only the first entry of the returned
        // list.
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"tuia_config"}, configs -> loadConfig(configs));
    }

    /**
     * A null, empty or blank result, or a blank turntable URL, shows a toast and closes the
     * activity. A parse exception shows the same toast but leaves the activity open with no page
     * loaded. A parse that returns null does nothing further.
     */
    private void loadConfig(List<String> configs) {
        dismissLoadingDialog();
        if (configs != null && configs.size() > 0 && StringUtils.isNotBlank(configs.get(0))) {
            try {
                TuiaConfigEntity config = JSON.parseObject(configs.get(0), TuiaConfigEntity.class);
                if (config != null) {
                    turntableUrl = config.turntable;
                    turntableKeyUrl = config.turntableKeyUrl;
                    turntableTimes = config.turntable_times;
                    // The counter label starts at zero, for example "0/5" when the config asks for
                    // five draws.
                    binding.textRight.setText("0/" + turntableTimes);
                    if (StringUtils.isNotBlank(turntableUrl)) {
                        binding.webView.loadUrl(turntableUrl);
                    } else {
                        ToastUtils.showNonErrorToast("加载地址为空，请重试");
                        finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("推啊数据转换异常", e.getMessage());
                ToastUtils.showNonErrorToast("加载地址为空，请重试");
            }
        } else {
            ToastUtils.showNonErrorToast("加载地址为空，请重试");
            finish();
        }
    }

    @Override
    public void loadData() {

    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onGuideClick(View v) {
        showGuide(false);
    }

    /**
     * The bottom button has two roles. Once enough draws are counted, it claims the reward. Before
     * that, it hides the bar, stops the bounce animation and reloads the wheel page so the user
     * can keep drawing.
     */
    private void onDrawClick(View v) {
        if (rewardCount >= turntableTimes) {
            claimReward();
        } else {
            binding.layoutBottom.setVisibility(View.GONE);
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
                rotationAnimator = null;
            }
            binding.webView.loadUrl(turntableUrl);
        }
    }

    /**
     * Clearing the field makes showRewardDialog build a new dialog next time instead of reusing
     * one that was dismissed.
     */
    private void onRewardDialogDismissed(DialogInterface dialog) {
        rewardDialog = null;
    }

    /**
     * Turns on JavaScript, DOM storage and database storage for the page, and registers the bridge
     * under the name "android". It then installs the clients that drive the progress bars, the
     * draw counting and link handling.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new TuiaWebViewActivity.JsInterface(activity), "android");
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        // Single-column layout, a wide viewport and overview mode fit the page to the screen
        // width. A text zoom of 100 stops the system font scale from resizing page text.
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger.error("进度条", "=" + newProgress);
                // At 100% the bottom progress bar hides and any bounce animation stops. The guide
                // opens with isFirst true only the first time a page finishes in this activity,
                // and only if the stored "sp_webview_guide" flag is false.
                if (newProgress == 100) {
                    binding.progressBottom.setVisibility(View.GONE);
                    if (rotationAnimator != null) {
                        rotationAnimator.cancel();
                        rotationAnimator = null;
                    }
                    if (!PrefCache.getInstance().getBoolean("sp_webview_guide", false) && !guideShown) {
                        guideShown = true;
                        showGuide(true);
                    }
                } else {
                    binding.progressBottom.setVisibility(View.VISIBLE);
                    binding.progressBottom.setProgress(newProgress);
                }
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                try {
                    // Decoding first lets the keys match even when the URL percent-encodes them.
                    url = URLDecoder.decode(url, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Logger.error("url11111", url);
                if (StringUtils.isNotBlank(turntableKeyUrl)) {
                    String[] keyStr = turntableKeyUrl.split("\\|");
                    if (keyStr.length > 0) {
                        for (String anUrl : keyStr) {
                            if (url.contains(anUrl)) {
                                if (System.currentTimeMillis() - lastRewardTime < 2000) {
                                    return;
                                }
                                rewardCount++;
                                if (rewardCount > 0) {
                                    // From the first counted draw onward, the bottom bar shows and
                                    // keeps bouncing.
                                    binding.layoutBottom.setVisibility(View.VISIBLE);
                                    startAnim(binding.layoutBottom);
                                } else {
                                    binding.layoutBottom.setVisibility(View.GONE);
                                    if (rotationAnimator != null) {
                                        rotationAnimator.cancel();
                                        rotationAnimator = null;
                                    }
                                }
                                // At the target, the bar text and button switch to the claim
                                // state, so the next tap on actionText goes to claimReward.
                                if (rewardCount >= turntableTimes) {
                                    binding.textCenter.setText("恭喜您完成抽奖，点击下方按钮抽奖");
                                    binding.actionText.setText("完成抽奖");
                                }
                                binding.textRight.setText(rewardCount + "/" + turntableTimes);
                                lastRewardTime = System.currentTimeMillis();
                                // Returning after the first matching key means one URL counts at
                                // most once, even if it contains several keys.
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressTop.setVisibility(View.GONE);
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressTop.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the page is replaced with a blank one and the history is
                // cleared, so Back does not return to the failed page. The network toast appears
                // only when the device is offline.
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
                // Any certificate error cancels the load, so the page is not shown over that
                // connection.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // URLs that do not start with "http" go to the default handler with an empty URL
                // in place of their own.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldInterceptRequest(view, url);
                } else {
                    Logger.error("exp1", url);
                    return super.shouldInterceptRequest(view, "");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.error("加载的url", url);
                // Links starting with "http" load inside the WebView. Any other scheme goes to the
                // system as a browsable VIEW intent in a new task, and true stops the WebView from
                // loading it. If no app can open it, the exception is only printed.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        });
    }

    /**
     * isFirst is true only for the automatic guide after the first page load; the left text button
     * passes false.
     */
    public void showGuide(boolean isFirst) {
        WebViewGuide.getInstance().showWebViewGuide(activity, isFirst);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Moves the view down by 10 dp and back, 600 ms each way, forever. The animator is built only
     * while the field is null, so a later call restarts the existing one on the view it was
     * created for.
     */
    public void startAnim(View object) {
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(object, "translationY", 0, ScreenUtils.dpToPx(activity, 10));
        }
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setDuration(600);
        rotationAnimator.setRepeatMode(ValueAnimator.REVERSE);
        rotationAnimator.start();
    }

    /**
     * Reuses the dialog already held, so repeat claims do not stack dialogs. The dismiss listener
     * is attached again on every call.
     */
    public void showRewardDialog(float money) {
        if (rewardDialog == null) {
            rewardDialog = new CashRewardDialog(activity, money, new ValueCallback() {
                @Override
                public void onReceive(Object result) {

                }

                @Override
                public void onFail(Object result) {
                    EventPoster.getInstance().postMessageEvent("推啊任务领取成功", "success");
                    activity.finish();
                }
            });
        }
        // The isFinishing check keeps the dialog from being shown for an activity that is closing,
        // and isShowing prevents a second show.
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener(dialog -> onRewardDialogDismissed(dialog));
    }

    /**
     * Asks the server for the reward amount. A null body shows the server's message instead of the
     * dialog. onFinally dismisses the loading dialog after both success and failure.
     */
    public final void claimReward() {
        showLoadingDialog();
        ApiRepository.getInstance().getTuiaMoney(new ResponseObserver<TuiaMoneyEntity>(disposables) {
            @Override
            public void onSuccess(TuiaMoneyEntity moneyEntity, String msg) {
                if (moneyEntity != null) {
                    showRewardDialog(moneyEntity.reward);
                } else {
                    ToastUtils.showNonErrorToast(msg);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
            }

            @Override
            public void onFinally() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Page JavaScript calls these methods as window.android.<name>. WebView runs them on its own
     * background thread, not the UI thread.
     */
    public class JsInterface {

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void jumpTo(String json) {
            try {
                // The page sends a JSON jump description. Malformed JSON is logged and ignored.
                JumpEntity mData = JSON.parseObject(json, JumpEntity.class);
                JumpHelper.getInstance().handleJumpEntity(activity, mData);
            } catch (Exception e) {
                Logger.error("推啊页面数据转换异常", e.getMessage());
            }
        }

        /**
         * The context argument is not stored; the methods use the enclosing activity directly.
         */
        public JsInterface(Context context) {

        }

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void gotoKefu() {
            JumpHelper.getInstance().openKefu(activity);
        }

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void onBack() {
            // Closes the activity at once, skipping the WebView history step that onBackPressed
            // applies.
            finish();
        }

        @SuppressLint("JavaScriptInterface")
        @JavascriptInterface
        public void toToastShow(String text) {
            // Adding the empty string turns a null argument into the text "null".
            ToastUtils.showNonErrorToast("" + text);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back press before the history check, so whichever press
        // finally closes the activity reports OK.
        setResult(Activity.RESULT_OK);
        // Back first steps through the WebView history, and the activity closes only when no
        // history is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the cache, form data, history and SSL choices, then destroys the WebView before
        // the superclass teardown runs.
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearSslPreferences();
        binding.webView.destroy();
        super.onDestroy();
    }
}
