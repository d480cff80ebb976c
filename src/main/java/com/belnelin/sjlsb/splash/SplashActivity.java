/*
 * Runs the launch screen. On first launch it shows the protocol dialog; once that is accepted, a
 * flag is stored and later launches go straight to the splash ad. Ad loading starts a timeout
 * message (101) on the WeakHandler, and showing or failing the ad cancels it. After an ad click,
 * returning to the screen schedules message 102. The handler messages and the ad failure all call
 * goNext, which navigates once, to login or the tabs. The view model publishes the agreement links
 * that the dialog asks for, and they open in a web view.
 */
package com.belnelin.sjlsb.splash;

import android.content.DialogInterface;
import android.os.Message;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.BarHide;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivitySplashBinding;

import app.ads.SplashAdManager;
import app.callback.ValueCallback;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.WeakHandler;
import app.core.main.dialog.ProtocolDialog;
import app.cpa.task.JumpHelper;
import app.cpa.task.LoginHelper;
import app.cpa.task.SytaRexInitializer;
import app.cpa.task.TaskHelper;
import app.promo.ConfigManager2;

import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements WeakHandler.MessageListener {
    public SplashViewModel viewModel;
    public ProtocolDialog protocolDialog;
    public SplashAdManager adManager;
    public WeakHandler handler;

    /**
     * Set by the first goNext call, so the timeout, ad failure and post-click messages together
     * cause at most one navigation.
     */
    public boolean jumped;
    /**
     * Set when the ad is clicked and read in onResume once the user comes back.
     */
    public boolean adClicked;
    /**
     * Ad timeout in milliseconds, used as the delay of message 101.
     */
    public int adTimeout = 5000;

    private void openUserAgreement(String protocolLink) {
        JumpHelper.getInstance().openWebViewTitled(activity, TaskHelper.getInstance().buildUrl(1, protocolLink), true, "用户协议");

    }

    private void openPrivacyAgreement(String privacyLink) {
        JumpHelper.getInstance().openWebViewTitled(activity, TaskHelper.getInstance().buildUrl(1, privacyLink), true, "隐私协议");
    }


    private void onProtocolDialogDismiss(DialogInterface dialog) {
        protocolDialog = null;
    }

    /**
     * Goes to the tabs only when isOneStepLogin is true and "sp_is_shanyan" is false; every other
     * case opens login. Each branch finishes the splash.
     */
    private void navigateAfterAd(boolean isOneStepLogin) {
        if (isOneStepLogin) {
            if (!PrefCache.getInstance().getBoolean("sp_is_shanyan", false)) {
                JumpHelper.getInstance().openTabs(activity, 0, false);
                finish();
            } else {
                JumpHelper.getInstance().openLogin(activity);
                finish();
            }
        } else {
            JumpHelper.getInstance().openLogin(activity);
            finish();
        }
    }

    public final void fetchInstallPackage() {
        ConfigManager2.getInstance().fetchConfigs(activity,
                new String[]{"packageList"},
                packages -> {
                    // Stores the first package name only when the list holds a non-blank first
                    // entry; otherwise the earlier stored value stays.
                    if (packages != null && packages.size() > 0 && StringUtils.isNotBlank(packages.get(0)))
                        PrefCache.getInstance().putString("com.belnelin.sjlsbsp_install_packagename", packages.get(0));
                });
    }

    public final void startAdFlow() {
        loadSplashAd();
    }

    public final void loadSplashAd() {
        // Any pending 101 is removed before a new one is scheduled, so repeated calls leave a
        // single timeout.
        handler.removeMessages(101);
        handler.sendEmptyMessageDelayed(101, adTimeout);
        LogUtil.error("开屏页面==", "开始倒计时");
        adManager.loadSplashWhenReady(
                "YOUR_SPLASH_AD_ID",
                binding.contentContainer,
                new SplashAdManager.SplashListener() {
                    @Override public void onSplashFailed() {
                        handler.removeMessages(101);
                        LogUtil.error("开屏页面==", "超时，失败，倒计时结束");
                        goNext();
                    }
                    @Override public void onAdClicked() {
                        LogUtil.error("开屏页面==", "广告点击了");
                        adClicked = true;
                    }
                    @Override public void onShow() {
                        LogUtil.error("开屏页面==", "广告已经展示了");
                        // Once the ad is showing, the timeout is cancelled so it does not cut the
                        // ad short.
                        handler.removeMessages(101);
                    }
                }
        );
    }

    public final void showProtocolDialog() {
        // The dialog is built once and reused until it is dismissed.
        if (protocolDialog == null)
            protocolDialog = new ProtocolDialog(activity, new ValueCallback() {
                // onReceive finishes the activity without navigating.
                @Override public void onReceive(Object o) { finish(); }
                @Override public void onFail(Object o) {
                    // The code selects the action: 1 requests the "protocol" link, 2 requests the
                    // "privacyAgreement" link, and 3 stores the accepted flag, re-initialises
                    // SytaRexInitializer and starts the ad flow.
                    int code = (int) o;
                    if (code == 1) {
                        viewModel.requestConfig("protocol");
                    } else if (code == 2) {
                        viewModel.requestConfig("privacyAgreement");
                    } else if (code == 3) {
                        PrefCache.getInstance().putBoolean("sp_key_splash_user_si", true);
                        SytaRexInitializer.getInstance().resetAndInit(activity);
                        startAdFlow();
                    }
                }
            });

        // Showing a dialog on a finishing or destroyed activity fails, and a second show would be
        // redundant.
        if (!activity.isFinishing() && !activity.isDestroyed() && !protocolDialog.isShowing()) {
            protocolDialog.show();
        }
        // Clearing the field on dismiss makes the next call build a fresh dialog.
        protocolDialog.setOnDismissListener(this::onProtocolDialogDismiss);
    }


    public final void goNext() {
        if (jumped) return;
        jumped = true;
        if (BaseApplication.getInstance().isLogin()) {
            // For a logged-in user, ensureLogin decides the route through navigateAfterAd;
            // otherwise login opens directly.
            LoginHelper.getInstance().ensureLogin(activity, this::navigateAfterAd);
        } else {
            JumpHelper.getInstance().openLogin(activity);
            finish();
        }
    }

    @Override
    public void onMessage(Message msg) {
        // 102 is the delay after returning from an ad click and 101 is the ad timeout; both end in
        // goNext.
        if (msg.what == 102) {
            LogUtil.error("开屏页面==","102消息触发");
            goNext();
        } else if (msg.what == 101) {
            LogUtil.error("开屏页面==","101消息触发");
            goNext();
        }
    }

    @Override
    public void initListener() { }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        PrefCache.getInstance().putBoolean("sp_tabs_cash_cow_dialog_show", false);
        PrefCache.getInstance().putString("account_version_check", "");
    }

    @Override
    public void afterViewCreated() {
        // This flag is written by the code 3 branch of the protocol dialog.
        if (!PrefCache.getInstance().getBoolean("sp_key_splash_user_si", false)) {
            showProtocolDialog();
        } else {
            startAdFlow();
        }
    }

    @Override
    public void loadData() {
        // These LiveData values are set by SplashViewModel.dispatchConfig after requestConfig, and
        // each new link opens a titled web page.
        viewModel.protocolLiveData.observe(this, this::openUserAgreement);
        viewModel.privacyLiveData.observe(this, this::openPrivacyAgreement);
    }

    @Override
    public void initPresenter() {
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        binding.setLifecycleOwner(this);
        // The view model is registered as a lifecycle observer here, and onDestroy removes it
        // again.
        getLifecycle().addObserver(viewModel);
        viewModel.init();
        fetchInstallPackage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
        if (binding != null) binding.contentContainer.removeAllViews();
        if (adManager != null) { adManager.destroySplashAd(); }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back and home key events here, so the keys do not leave the
        // splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After an ad click, both pending messages are cancelled and goNext runs 1000 ms after the
        // user returns.
        if (adClicked) {
            handler.removeMessages(101);
            handler.removeMessages(102);
            handler.sendEmptyMessageDelayed(102, 1000);
        }
    }

    @Override
    public void initStatusBar() {
        // The handler and ad manager are created here; loadSplashAd and onResume use them without
        // null checks.
        handler = new WeakHandler(this);
        adManager = new SplashAdManager(activity);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        immersionBar.init();
        // When the activity is not the root of its task, it finishes right away.
        if (!isTaskRoot()) { finish(); }
    }

}
