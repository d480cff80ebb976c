/*
 * Loads and shows rewarded video ads through TTAdSdk, keyed by ad code ID. loadRewardVideo sends a
 * request, and when the SDK reports the ad cached it is stored in loadedAds and the CsjCallback is
 * told. showRewardVideo or showRewardVideoWithToast then takes the stored ad, attaches an
 * interaction listener, shows it and marks the slot used. Load results, rewards, closes and show
 * failures all go out through the one callback given at construction. rewardClicked is shared by
 * both show paths and records a click on the ad's bar between the show and the reward.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.belnelin.common_dear.bean.CommenCSJToastEntity;

import app.util.Logger;
import app.util.ToastUtils;

import java.util.HashMap;

public class CsjRewardVideo {

    /**
     * Receives every outcome. Both show paths call onRewardEarned with complete set to true,
     * downloadClicked taken from rewardClicked and reserved set to null. onShowFailed gets the
     * toast config of the failed show, or null from the plain show.
     */
    public interface CsjCallback {
        void onRewardVideoCached();
        void onRewardEarned(String codeId, boolean complete, boolean downloadClicked, Object reserved);
        void onRewardClosed();
        void onShowFailed(CommenCSJToastEntity toast);
        void onLoadFailed();
    }

    public Activity activity;
    public String tag;
    public TTAdNative adNative;
    public TTAdManager adManager;
    public CsjCallback callback;
    /**
     * Maps each code ID to its cached ad. A null value marks a code ID whose load failed or whose
     * ad was already shown, so another show for it fails until a new load succeeds.
     */
    public HashMap<String, TTRewardVideoAd> loadedAds;

    // 标记用户是否点击下载
    public boolean rewardClicked;

    /**
     * activity is assigned before initAdNative is called, because createAdNative is given the
     * activity.
     */
    public CsjRewardVideo(Activity activity, String tag, CsjCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.tag = tag;
        initAdNative();
        if (loadedAds == null) {
            loadedAds = new HashMap<>();
        }
    }

    /**
     * Creates the manager and the native loader only when they are missing, so calling it again
     * after release rebuilds both.
     */
    public void initAdNative() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
    }

    /**
     * If the SDK is not ready it reports onLoadFailed at once and sends no request. Otherwise it
     * asks for a preloaded vertical ad. Only the cached callback that receives an ad stores it;
     * the no-argument cached callback and the load callback only log.
     */
    public synchronized void loadRewardVideo(String codeId) {
        if (!TTAdSdk.isSdkReady()) {
            callback.onLoadFailed();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(TTAdConstant.VERTICAL).build();
        // release sets adNative to null, so a load after release rebuilds it here.
        if (adNative == null) {
            initAdNative();
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onRewardVideoCached() {
                Logger.error(tag + "=csj=", "onRewardVideoCached");

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd arg0) {
                Logger.error(tag + "=csj=", "onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoCached(final TTRewardVideoAd reward) {
                Logger.error(tag + "=csj=", "onRewardVideoCached视频缓存好了");
                // Replaces any earlier ad or null marker stored for this code ID.
                loadedAds.put(codeId, reward);
                callback.onRewardVideoCached();
            }

            @Override
            public void onError(int code, String msg) {
                Logger.error(tag + "=csj=", "onError: " + code + ", " + msg + "==" + codeId + "==");
                // The null entry is written after the callback returns, and it makes later show
                // calls for this code ID fall through to onShowFailed.
                callback.onLoadFailed();
                loadedAds.put(codeId, null);
            }
        });
    }

    /**
     * Drops the stored ads and the SDK handles but keeps the activity and callback, so the same
     * instance can load again.
     */
    public void release() {
        if (loadedAds != null) {
            loadedAds.clear();
        }
        adNative = null;
        adManager = null;
    }

    /**
     * Returns without any callback when the activity is null or finishing. Example: after one
     * successful show the entry holds null, so a second call with the same code ID reaches
     * onShowFailed(null) until loadRewardVideo caches a new ad.
     */
    public void showRewardVideo(String codeId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (loadedAds.size() > 0 && loadedAds.containsKey(codeId)) {
            TTRewardVideoAd rewardAd = loadedAds.get(codeId);
            if (rewardAd != null) {
                // 显示前，先提示观看时间
                ToastUtils.showToast("观看30秒完整视频，即可领取奖励～");
                // Cleared before the show, so a bar click from an earlier ad is not reported
                // together with this one.
                rewardClicked = false;
                rewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override public void onAdShow() { Logger.error(tag + "=csj=", "onAdShow"); }
                    @Override public void onAdVideoBarClick() { rewardClicked = true; }
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errCode, String errMsg) {
                        Logger.error(tag + "=csj=", "onRewardVerify");
                    }
                    @Override public void onSkippedVideo() { Logger.error(tag + "=csj=", "onSkippedVideo"); }
                    @Override public void onVideoComplete() { Logger.error(tag + "=csj=", "onVideoComplete"); }
                    @Override public void onVideoError() { Logger.error(tag + "=csj=", "onVideoError"); }
                    @Override
                    public void onRewardArrived(boolean isReward, int rewardAmount, Bundle extra) {
                        // The earned callback fires only when the SDK reports a reward, but the
                        // toast that follows is shown either way.
                        if (isReward) {
                            callback.onRewardEarned(codeId, true, rewardClicked, null);
                        }
                        ToastUtils.showToast("若感兴趣，可下载试玩哦～");
                        rewardClicked = false;
                        Logger.error(tag + "=csj=", "onRewardArrived");
                    }
                    @Override
                    public void onAdClose() {
                        Logger.error(tag + "=csj=", "onAdClose");
                        callback.onRewardClosed();
                    }
                });
                Logger.error(tag + "=csj=","showRewardVideoAd=" + codeId);
                rewardAd.showRewardVideoAd(activity);
                loadedAds.put(codeId,null);
                return;
            }
        }

        Logger.error(tag + "=csj=","展示失败");
        callback.onShowFailed(null);
    }

    /**
     * Follows the same flow as showRewardVideo, but the toasts before and after the ad come from
     * toastCfg when it is given. Without it, one specific tag value gets its own texts and every
     * other tag gets the default ones. A failure passes toastCfg on, so the caller can reuse it
     * with another network.
     */
    public void showRewardVideoWithToast(String codeId, CommenCSJToastEntity toastCfg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (loadedAds.size() > 0 && loadedAds.containsKey(codeId)) {
            TTRewardVideoAd rewardAd = loadedAds.get(codeId);
            if (rewardAd != null) {
                if (toastCfg != null) {
                    ToastUtils.showToast(toastCfg.firstTip);
                } else {
                    if ("支付宝抢红包".equals(tag)) {
                        ToastUtils.showToast("看完视频即有支付宝红包，秒到账");
                    } else {
                        ToastUtils.showToast("观看30秒完整视频，即可领取奖励～");
                    }
                }

                rewardClicked = false;
                rewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override public void onAdShow() { Logger.error(tag + "=csj=", "onAdShow"); }
                    @Override public void onAdVideoBarClick() { rewardClicked = true; }
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errCode, String errMsg) {
                        Logger.error(tag + "=csj=", "onRewardVerify");
                    }
                    @Override public void onSkippedVideo() { Logger.error(tag + "=csj=", "onSkippedVideo"); }
                    @Override public void onVideoComplete() { Logger.error(tag + "=csj=", "onVideoComplete"); }
                    @Override public void onVideoError() { Logger.error(tag + "=csj=", "onVideoError"); }
                    @Override
                    public void onRewardArrived(boolean isReward, int rewardAmount, Bundle extra) {
                        // Unlike the plain show, the closing toast here appears only when a reward
                        // is reported.
                        if (isReward) {
                            callback.onRewardEarned(codeId, true, rewardClicked, null);
                            if(toastCfg!=null){
                                ToastUtils.showToast(toastCfg.lastTips);
                            }else {
                                if ("支付宝抢红包".equals(tag)) {
                                    ToastUtils.showToast("若感兴趣，可点击下载哦，奖励更高喔！");
                                } else {
                                    ToastUtils.showToast("若感兴趣，可下载试玩哦～");
                                }
                            }
                        }
                        rewardClicked = false;
                        Logger.error(tag + "=csj=", "onRewardArrived");
                    }
                    @Override
                    public void onAdClose() {
                        Logger.error(tag + "=csj=", "onAdClose");
                        callback.onRewardClosed();
                    }
                });
                Logger.error(tag + "=csj=","showRewardVideoAd=" + codeId);
                rewardAd.showRewardVideoAd(activity);
                loadedAds.put(codeId,null);
                return;
            }
        }

        Logger.error(tag + "=csj=","展示失败");
        callback.onShowFailed(toastCfg);
    }
}
