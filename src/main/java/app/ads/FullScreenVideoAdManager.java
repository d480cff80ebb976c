/*
 * Loads one full-screen video ad at a time and shows it on request, queuing a show that arrives
 * while a load is still running. Calls to show or showWithData check the loading flag: they either
 * set pendingShow (and may show a loading dialog) or go straight to showAd. When a load ends,
 * onLoadFinished clears the flag, dismisses the dialog and runs any queued show. Each ad is shown
 * once, and closing it starts the next load. The listener learns when playback starts and, on
 * close, whether the download bar was clicked.
 */
package app.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.belnelin.common_dear.BaseApplication;

import app.dialog3.LoadingDialog;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

public class FullScreenVideoAdManager{

    public interface FullScreenVideoListener {
        void onAdShown();//这个地方是视频播放的意思
        void onAdClosed(boolean barClicked);
    }
    public Activity activity;
    public TTAdNative adNative;
    public TTFullScreenVideoAd fullScreenAd;
    public TTAdManager adManager;

    public final String codeId;
    /**
     * True from construction until a load result arrives. While it is true, show requests are
     * deferred instead of shown.
     */
    public boolean loading;
    /**
     * Set when a show was requested during loading; onLoadFinished consumes it exactly once.
     */
    public boolean pendingShow;
    public LoadingDialog loadingDialog;
    public FullScreenVideoListener listener;
    public boolean barClicked;
    public String tag;
    public boolean showLoading = true;
    public boolean showFailToast = true;
    public String extraData;

    public FullScreenVideoAdManager(Activity activity,String tag, String codeId, FullScreenVideoListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.tag = tag;
        this.codeId = codeId;
        // Starting with loading true means a show made before the first load completes is queued.
        // Only a load started through loadAd can later run that queued show.
        this.loading = true;
        initAdManager();
    }

    public static boolean isShowFailToast(FullScreenVideoAdManager fullScreenVideoAdManager) {
        return fullScreenVideoAdManager.showFailToast;
    }

    public static String getExtraData(FullScreenVideoAdManager fullScreenVideoAdManager) {
        return fullScreenVideoAdManager.extraData;
    }

    /**
     * Exceptions from dismissing are caught and printed. The dialog is nulled only after a
     * successful dismiss, so the next showLoadingDialog creates a fresh dialog.
     */
    public void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void initAdManager() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
    }


    public void loadAd() {
        loading = true;
        // When the SDK is not ready, this returns without calling onLoadFinished, so a queued show
        // stays pending and no result is delivered for this attempt.
        if (!TTAdSdk.isSdkReady()) {
            loading = false;
            BaseApplication.getInstance().initAdSdk();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        if (adNative == null) {
            initAdManager();
        }
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger.error(tag + "-GroMore-", "onError：code=" + i + "--" + s);
                // A failed load still finishes the cycle. A queued show then reaches showAd with
                // no ad, which starts another load and may show the failure toast.
                onLoadFinished();
            }

            // The ad is not stored here; only the cached callback with an ad assigns fullScreenAd,
            // so showing waits until the video is cached.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.error(tag + "-GroMore-", "onFullScreenVideoAdLoad");

            }

            @Override
            public void onFullScreenVideoCached() {
                Logger.error(tag + "-GroMore-", "onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger.error(tag + "-GroMore-", "onFullScreenVideoCached缓存成功");
                fullScreenAd = ad;
                onLoadFinished();
            }
        });
    }

    /**
     * Drops the reference without asking the SDK to destroy the ad.
     */
    public void releaseAd() {
        if (fullScreenAd != null) {
            fullScreenAd = null;
        }
    }

    public void setShowLoading(boolean show) {
        showLoading = show;
    }
    public void setShowFailToast(boolean show) {
        showFailToast = show;
    }

    /**
     * The loading flag is cleared before showAd runs, because showAd may call loadAd, which sets
     * it back to true.
     */
    public void onLoadFinished() {
        loading = false;
        dismissLoading();
        if (pendingShow) {
            pendingShow = false;
            showAd();
        }
    }


    public final void showAd() {
        // An ad is shown only when it exists and its mediation manager reports it ready; otherwise
        // the else branch reloads.
        if (fullScreenAd != null && fullScreenAd.getMediationManager() != null && fullScreenAd.getMediationManager().isReady()) {
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Logger.error(tag + "-GroMore-", "onAdShow");
                    // When showFailToast is set, a toast appears on show with extraData, or with
                    // the default text if extraData is blank.
                    if(isShowFailToast(FullScreenVideoAdManager.this)){
                        if(StringUtils.isNotBlank(getExtraData(FullScreenVideoAdManager.this))){
                            ToastUtils.showNonErrorToast(getExtraData(FullScreenVideoAdManager.this));
                        }else {
                            ToastUtils.showNonErrorToast("若对内容感兴趣，可下载试玩");
                        }

                    }
                    listener.onAdShown();
                }

                @Override
                public void onAdVideoBarClick() {
                    barClicked = true;
                    Logger.error(tag + "-GroMore-", "onAdVideoBarClick");
                }

                @Override
                public void onAdClose() {
                    Logger.error(tag + "-GroMore-", "onAdClose");
                    listener.onAdClosed(barClicked);
                    // barClicked is reported and then reset, so each close carries only clicks
                    // made during that showing.
                    barClicked = false;
                    // Reloading on close sets loading to true, so a show requested right after a
                    // close waits for the new ad.
                    loadAd(); // 重新加载广告，准备下一次展示
                }

                @Override
                public void onVideoComplete() {
                    Logger.error(tag + "-GroMore-", "onVideoComplete");
                }

                @Override
                public void onSkippedVideo() {
                    Logger.error(tag + "-GroMore-", "onSkippedVideo");
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
            // The reference is cleared right after showing, so the same ad object cannot be shown
            // twice.
            fullScreenAd = null;
        } else {
            // With no ready ad, a new load starts and this request is dropped rather than queued;
            // pendingShow is not set.
            loadAd();
            if (showFailToast)
                ToastUtils.showNonErrorToast("加载失败，请稍后再试~");
        }

    }
    public void show() {
        showWithData(null);
    }

    public void showWithData(String data) {
        extraData = data;
        // Example: calling show right after construction sets pendingShow and shows the dialog (if
        // showLoading is on); the ad appears when a load started by loadAd caches.
        if (loading) {
            pendingShow = true;
            if (showLoading)
                showLoadingDialog();
        } else {
            showAd();
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, true);
        }
        // 检查loadingDialog是否已经显示或Activity是否正在结束
        if (!activity.isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
