/*
 * Preloads rewarded video ads keyed by code id and later plays a cached one, reporting load,
 * reward, close and failure events to one listener. preloadWhenReady starts the SDK if needed and
 * then calls preloadRewardVideo, which stores the ad in adCache once the video is cached.
 * showRewardVideo and showRewardVideoWithToast look up that entry, check that it is ready, attach
 * interaction callbacks and play it. Both then set the entry to null, so each preload supports one
 * showing. The barClicked flag is shared by both show methods and rides along with the reward
 * report.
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

public class RewardVideoAdManager {


    public interface RewardVideoListener {
        // 广告加载完成
        void onRewardVideoCached();

        // 广告播放完成成功上报
        void onRewardEarned(String codeId, boolean isRewardValid, boolean report, Object data);

        // 广告展示失败
        void onShowFailed(CommenCSJToastEntity toastModel);

        // 广告关闭
        void onRewardClosed();

        void onLoadFailed();
    }

    public Activity activity;
    public String sceneName;
    public RewardVideoListener listener;

    public TTAdManager adManager;

    public TTAdNative adNative;
    /**
     * Maps code id to a cached ad. A null value marks a code id whose load failed or whose ad was
     * already shown; the key stays present so containsKey still returns true for it.
     */
    public HashMap<String, TTRewardVideoAd> adCache;

    /**
     * Records whether the download bar was clicked during the current showing. It is reset at the
     * start of each show and after each reward callback.
     */
    public boolean barClicked;


    public RewardVideoAdManager(Activity activity,String sceneName, RewardVideoListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.sceneName = sceneName;
        initAdNative();

        if (null == adCache) {
            adCache = new HashMap<>();
        }
    }

    public void initAdNative() {
        if (adManager == null) {
            adManager = TTAdSdk.getAdManager();
        }
        if (adNative == null) {
            adNative = adManager.createAdNative(activity);
        }
    }

    /**
     * Synchronized on this manager, so two threads cannot run the readiness check and the SDK
     * start for the same instance at once; the asynchronous start callback itself runs outside
     * that lock.
     */
    public synchronized void preloadWhenReady(final String codeId) {
        if (TTAdSdk.isSdkReady()) {
            preloadRewardVideo(codeId);
        } else {
            // If SDK startup fails, the listener gets onLoadFailed and nothing is cached for this
            // code id.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    preloadRewardAdStatic(RewardVideoAdManager.this, codeId);
                }

                @Override
                public void fail(int code, String msg) {
                    listener.onLoadFailed();
                }
            });
        }
    }

    /**
     * Static entry point that lets the anonymous callback above run the preload on the given
     * manager.
     */
    public static void preloadRewardAdStatic(RewardVideoAdManager adManager, String codeId) {
        adManager.preloadRewardVideo(codeId);
    }

    // 开始调用预加载广告
    public final void preloadRewardVideo(final String codeId) {

        // Uses the PRELOAD load type in vertical orientation. The codeId also becomes the adCache
        // key in the callbacks below.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // Needed after releaseAds, which nulls adNative; initAdNative then rebuilds both adManager
        // and adNative.
        if (adNative == null) {
            initAdNative();
        }
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.error(sceneName + "-GroMore-","onError: " + code + ", " + msg + "==" + codeId + "==");
                listener.onLoadFailed();
                // A failed load overwrites any earlier cached ad for this code id with null, so a
                // later show reports failure.
                adCache.put(codeId, null);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logger.error(sceneName + "-GroMore-","onRewardVideoAdLoad");
            }

            @Override
            public void onRewardVideoCached() {
                Logger.error(sceneName + "-GroMore-","onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Logger.error(sceneName + "-GroMore-","onRewardVideoCached视频缓存好了");
                // Only this callback stores the ad and notifies the listener, so
                // onRewardVideoCached fires only once the video is cached, not on the plain load
                // callback.
                adCache.put(codeId, ad);
                listener.onRewardVideoCached();
            }
        });
    }

    /**
     * After this call the cache is empty, and the next preload recreates the SDK objects; the
     * activity and listener are kept.
     */
    public void releaseAds() {
        if (adCache != null) {
            adCache.clear();
        }
        adNative = null;
        adManager = null;
    }

    public void showRewardVideo(final String codeId) {
        // With a null or finishing activity the request is dropped silently, with no listener
        // callback.
        if (activity == null || activity.isFinishing()) {
            return; // 传入的Activity无效，不执行后续代码
        }
        // A missing key fails here, while a present key with a null value fails at the readiness
        // check below; both paths call onShowFailed with null.
        if (adCache.size() <= 0 || !adCache.containsKey(codeId)) {
            Logger.error(sceneName + "-GroMore-","展示失败");
            listener.onShowFailed(null);
            return;
        }
        TTRewardVideoAd ad = adCache.get(codeId);
        if (ad != null && ad.getMediationManager() != null && ad.getMediationManager().isReady()) {
            Logger.error(sceneName + "-GroMore-","聚合sdk视频播放成功");
            ToastUtils.showToast( "观看30秒完整视频，即可领取奖励～");
            // Reset before showing so a click from an earlier showing does not count toward this
            // reward.
            barClicked = false;
            ad.setShowDownLoadBar(true);
            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Logger.error(sceneName + "-GroMore-","onAdShow");
                }

                @Override
                public void onAdVideoBarClick() {
                    barClicked = true;
                }

                @Override
                public void onAdClose() {
                    Logger.error(sceneName + "-GroMore-","onAdClose");
                    listener.onRewardClosed();
                }

                @Override
                public void onVideoComplete() {
                    Logger.error(sceneName + "-GroMore-","onVideoComplete");
                }

                @Override
                public void onVideoError() {
                    Logger.error(sceneName + "-GroMore-","onVideoError");
                }

                @Override
                public void onRewardArrived( boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    ToastUtils.showToast( "若感兴趣，可下载试玩哦～");
                    if (isRewardValid) {
                        // The listener is told only about a valid reward, with barClicked passed
                        // as the report flag. Example: click the bar, then finish the video, and
                        // onRewardEarned gets report true.
                        listener.onRewardEarned(codeId, true, barClicked, null);
                    }
                    barClicked = false;
                    Logger.error(sceneName + "-GroMore-","onRewardArrived");
                }

                @Override
                public void onSkippedVideo() {
                    Logger.error(sceneName + "-GroMore-","onSkippedVideo");
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    Logger.error(sceneName + "-GroMore-","onRewardVerify");
                }
            });
            ad.showRewardVideoAd(activity);
            // Clearing the entry right after starting playback stops the same ad from being played
            // again; the caller must preload this code id again.
            adCache.put(codeId, null);
        } else {
            Logger.error(sceneName + "-GroMore-","展示失败");
            listener.onShowFailed(null);
        }
    }



    /**
     * Same flow as showRewardVideo, except the toast text comes from the given model and that
     * model is passed to onShowFailed. When the model is null, the text depends on whether
     * sceneName equals one fixed scene name.
     */
    public void showRewardVideoWithToast(final String codeId, CommenCSJToastEntity model) {
        if (activity == null || activity.isFinishing()) {
            return; // 传入的Activity无效，不执行后续代码
        }
        if (adCache.size() <= 0 || !adCache.containsKey(codeId)) {
            Logger.error(sceneName + "-GroMore-","展示失败");
            listener.onShowFailed(model);
            return;
        }
        TTRewardVideoAd ad = adCache.get(codeId);
        if (ad != null && ad.getMediationManager() != null && ad.getMediationManager().isReady()) {
            Logger.error(sceneName + "-GroMore-","聚合sdk视频播放成功");
            // The model's firstTip is shown before playback and its lastTips after a reward
            // callback; a null model falls back to the built-in texts for that scene.
            if(model != null){
                ToastUtils.showToast(model.firstTip);
            }else {
                if("支付宝抢红包".equals(sceneName)){
                    ToastUtils.showToast("看完视频即有支付宝红包，秒到账");
                }else {
                    ToastUtils.showToast("观看30秒完整视频，即可领取奖励～");
                }
            }
            barClicked = false;
            ad.setShowDownLoadBar(true);
            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Logger.error(sceneName + "-GroMore-","onAdShow");
                }

                @Override
                public void onAdVideoBarClick() {
                    barClicked = true;
                }

                @Override
                public void onAdClose() {
                    Logger.error(sceneName + "-GroMore-","onAdClose");
                    listener.onRewardClosed();
                }

                @Override
                public void onVideoComplete() {
                    Logger.error(sceneName + "-GroMore-","onVideoComplete");
                }

                @Override
                public void onVideoError() {
                    Logger.error(sceneName + "-GroMore-","onVideoError");
                }

                @Override
                public void onRewardArrived( boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    // Unlike showRewardVideo, the closing toast here comes after the reward report
                    // and barClicked reset.
                    if (isRewardValid) {
                        listener.onRewardEarned(codeId, true, barClicked, null);
                    }
                    barClicked = false;
                    if(model != null){
                        ToastUtils.showToast(model.lastTips);
                    }else {
                        if("支付宝抢红包".equals(sceneName)){
                            ToastUtils.showToast("若感兴趣，可点击下载哦，奖励更高喔！");
                        }else {
                            ToastUtils.showToast("若感兴趣，可下载试玩哦～");
                        }
                    }
                    Logger.error(sceneName + "-GroMore-","onRewardArrived");
                }

                @Override
                public void onSkippedVideo() {
                    Logger.error(sceneName + "-GroMore-","onSkippedVideo");
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    Logger.error(sceneName + "-GroMore-","onRewardVerify");
                }
            });
            ad.showRewardVideoAd(activity);
            adCache.put(codeId, null);
        } else {
            Logger.error(sceneName + "-GroMore-","展示失败");
            listener.onShowFailed(model);
        }



    }


}
