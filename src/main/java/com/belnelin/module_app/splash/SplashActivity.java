/*
 * Runs the launch screen: it resets daily task counters, asks for privacy-agreement consent where
 * required, and then requests remote config through SplashViewModel. The config result arrives on
 * configLiveData and goes to applyConfig, which stores feature switches in PrefCache and then
 * either shows a splash ad or opens the main screen. initArgs must run before initData2 and
 * afterCreate, because both dereference viewModel. Every exit path funnels into jumpToMain, whose
 * jumpCount counter makes sure only the first call navigates.
 */
package com.belnelin.module_app.splash;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.landario.common_conmon.common_router.GotoManager;
import com.ta.utdid2.device.UTDevice;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.module_app.R;

import lib.app.common.bean.ConfigInfo;
import app.common.core.callback.DialogCallback;
import app.common.core.util.ConfigManager;
import app.util.PhoneInfoUtils;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.DateUtils2;
import com.belnelin.sjlsb.databinding.ActivitySplashBinding;
import lib.app.module.dialog.PrivacyDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import lib.ad.core.splash.SplashAdManager;

/**
 * Screen whose agreement and config steps decide where the app goes next.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    public SplashViewModel viewModel;
    public PrivacyDialog privacyDialog;
    /**
     * Starts at 1, and only the call that sees 1 navigates, so a later ad callback cannot open the
     * main screen twice.
     */
    public int jumpCount = 1;

    /**
     * Maps the config result to stored switches, where each switch is on when its server value is
     * 0. For example, code 0, adSwitch 1 and ringSwitch 0 store adv=false and ring=true, then go
     * straight to main. A nonzero code turns every switch off. A null result means the request
     * failed; then the channel decides, and only "official" turns everything on.
     */
    private void applyConfig(ConfigInfo info) {
        if (info != null) { //成功获取到配置
            if (info.getCode() == 0) {
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open", true);

                int adSwitch = info.getAdSwitch();// 0开启 其他关闭
                if (adSwitch == 0) {
                    // The ad path does not call jumpToMain here; the ad listener does it later.
                    showSplashAd();
                    PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_adv", true);
                } else {
                    PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_adv", false);
                    jumpToMain();
                }
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_ring", info.getRingSwitch() == 0);//彩铃开关
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_earn_money", info.getEarnSwitch() == 0);//赚钱开关
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_daka", info.getDakaSwitch() == 0);//打卡开关
            } else {
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open", false);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_adv", false);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_ring", false);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_earn_money", false);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_daka", false);
                jumpToMain();
            }
        } else { //获取配置失败 按渠道决定
            String channel = PhoneInfoUtils.getUmengChannel(activity);
            if (TextUtils.equals("official", channel)) {//是官方渠道
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open", true);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_adv", true);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_ring", true);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_earn_money", true);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_daka", true);
            } else {
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open", false);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_adv", false);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_ring", false);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_earn_money", false);
                PrefCache.getInstance().putBoolean("com.belnelin.ttqwsp_is_open_daka", false);
            }
            // Both channel branches leave immediately, since no ad is shown without config.
            jumpToMain();
        }
    }

    /**
     * Releases any earlier ad before showing a new one in contentContainer with the 3000 timeout
     * argument. Every callback except onAdShow leaves the splash, including clicks, errors and
     * timeouts, so the screen cannot get stuck.
     */
    public final void showSplashAd() {
        SplashAdManager.getInstance().release();
        SplashAdManager.getInstance().show(binding.contentContainer, 3000);
        SplashAdManager.getInstance().setListener(new SplashAdManager.AdListener() {
            @Override
            public void onAdShow(View view, int ecpm) {

            }

            @Override
            public void onAdTimeOver() {
                jumpToMain();
            }

            @Override
            public void onAdClicked(View view, int type) {
                jumpToMain();
            }

            @Override
            public void onAdSkip() {
                jumpToMain();
            }

            @Override
            public void onError(int code, String msg) {
                jumpToMain();
            }

            @Override
            public void onTimeout() {
                jumpToMain();
            }
        });
    }

    /**
     * Dropping the reference makes the next showProtocolDialog build a fresh dialog.
     */
    private void clearDialog(DialogInterface dialog) {
        privacyDialog = null;
    }

    /**
     * Reuses one dialog instance while it exists.
     */
    public final void showProtocolDialog() {
        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog(activity, new DialogCallback() {
                @Override
                public void callNo(Object data) {
                    finish();
                }

                @Override
                public void callYes(Object data) {
                    // The data argument must be an Integer, or the cast fails. Values 1 and 2 load
                    // the agreement or policy URL, 3 records consent, and any other value is
                    // ignored.
                    int opType = (int) data;
                    if (opType == 1) {
                        //查看用户协议
                        viewModel.fetchConfigByKey("protocol");
                    } else if (opType == 2) {
                        //查看隐私政策
                        viewModel.fetchConfigByKey("privacyAgreement");
                    } else if (opType == 3) {
                        //点击同意
                        viewModel.setAgreed(true);
                        // Persisting consent lets afterCreate skip the dialog on later launches.
                        PrefCache.getInstance().putBoolean("sp_key_splash_user_si", true);
                    }
                }
            });
        }
        // Skips showing the dialog on an activity that is finishing or destroyed, since its window
        // can no longer host a dialog.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!privacyDialog.isShowing()) {
                privacyDialog.show();
            }
        }
        privacyDialog.setOnDismissListener(dialog -> clearDialog(dialog));
    }

    /**
     * For example, onAdSkip followed by onAdTimeOver: the first call opens main and finishes, then
     * jumpCount becomes 2, so the second call only increments.
     */
    public final void jumpToMain() {
        if (jumpCount == 1) {
            GotoManager.getInstance().toMainActivity();
            finish();
        }
        jumpCount++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initBefore() {
        // Stores the UT device id for later use elsewhere in the app, then hides the status bar
        // for a full-screen splash.
        String utDid = UTDevice.getUtdid(activity);
        LogUtil.print("utDid===", utDid);
        PrefCache.getInstance().putString("com.belnelin.ttqwsp_utdid", utDid);

        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        bar.init();
    }

    @Override
    public void initView() {
        // 获取 OAID
        MdidSdkHelper.InitSdk(getApplicationContext(), true, (support, idSupplier) -> {
            // The OAID is stored only when the SDK hands back a supplier.
            if (idSupplier != null) {
                String oaid = idSupplier.getOAID();
                PrefCache.getInstance().putString("com.belnelin.ttqwsp_oaid", oaid);
                LogUtil.print("androidIMei====", PrefCache.getInstance().getString("com.belnelin.ttqwsp_oaid"));
            }
        });
    }

    @Override
    public void initData2() {
        // A null value here is meaningful: requestConfig posts null on failure, which triggers the
        // channel fallback.
        viewModel.configLiveData.observe(this, info -> {
            applyConfig(info);
        });
        viewModel.protocolLiveData.observe(this, url -> {
            // URLs from the config lookup pass through buildUrl(1, url) before the web view opens
            // them.
            url = ConfigManager.getInstance().buildUrl(1, url);
            GotoManager.getInstance().toCommonWebViewActivity(url, "用户协议", true, false);
        });
        viewModel.privacyLiveData.observe(this, url -> {
            url = ConfigManager.getInstance().buildUrl(1, url);
            GotoManager.getInstance().toCommonWebViewActivity(url, "隐私协议", true, false);
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initArgs() {
        // Scoped to this activity. Adding the view model as a lifecycle observer is undone in
        // onDestroy.
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    @Override
    public void afterCreate() {
        // 判断日期是否有变化, 计算时间差
        long currentTimeMillis = PrefCache.getInstance().getLong("com.belnelin.ttqwsp_everyday_task_time", 0L);
        // Counters reset when nothing was stored yet (0) or calcOffset returns a negative offset.
        // The new timestamp then starts the next period.
        double diff = DateUtils2.calcOffset(currentTimeMillis);
        if (diff < 0 || currentTimeMillis == 0) {
            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_play_baoqv_times", 0);
            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_share_friends_times", 0);
            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_watch_video_ad_times", 0);
            PrefCache.getInstance().putInt("com.belnelin.ttqwsp_play_video_or_ring_times", 0);
            PrefCache.getInstance().putLong("com.belnelin.ttqwsp_everyday_task_time", System.currentTimeMillis());
        }
        // Only when the market flag is set must the user accept the dialog once. Otherwise consent
        // is recorded silently and config is requested at once.
        if (PrefCache.getInstance().getBoolean("com.belnelin.ttqwsp_is_market", false)) {
            //渠道
            if (!PrefCache.getInstance().getBoolean("sp_key_splash_user_si", false)) {
                showProtocolDialog();
            } else {
                viewModel.setAgreed(true);
            }
        } else {
            PrefCache.getInstance().putBoolean("sp_key_splash_user_si", true);
            viewModel.setAgreed(true);
        }
        // Runs after the consent step, so a splash that is not the root of its task closes even
        // though the config request may already be issued.
        if (!isTaskRoot()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer added in initArgs, and releases the ad and its listener so no
        // callback reaches a destroyed activity.
        getLifecycle().removeObserver(viewModel);
        SplashAdManager.getInstance().release();
        SplashAdManager.getInstance().setListener(null);
    }
}
