/*
 * Wraps the ad SDK's RewardVideoAD so a screen can preload reward videos by code id and play them
 * later. loadAd creates an ad and starts loading it. When its video is cached, the ad is stored in
 * cachedAds under its code id and the RewardCallback is told. showAd or showAdWithToast then plays
 * the cached ad and replaces its entry with null, so each load serves one showing. The SDK
 * listener forwards reward, close and error events to the callback, along with whether the ad was
 * clicked.
 */
package app.ads;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.belnelin.common_dear.bean.CommenCSJToastEntity;

import app.util.Logger;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoHelper {
    /**
     * Maps a code id to a loaded ad that is ready to show. A key mapped to null means that ad was
     * already shown, so loadAd must run again before the id can be shown.
     */
    public HashMap<String, RewardVideoAD> cachedAds;
    public final RewardCallback listener;
    public RewardVideoAD rewardVideoAd;
    public Activity activity;
    /**
     * Set by the SDK click event, then read and reset when the reward fires, so onRewardEarned
     * reports whether a click happened during that showing.
     */
    public boolean clicked;
    /**
     * Supplies the tip texts for before play and on reward. Only showAdWithToast sets it, and it
     * stays for later rewards; null selects the fixed default messages.
     */
    public CommenCSJToastEntity toastEntity;
    public String tag;

    public RewardVideoHelper(Activity activity, String tag, RewardCallback listener) {
        this.activity = activity;
        this.listener = listener;
        this.tag = tag;
        // The field has no initializer, so this branch always creates the map during construction.
        if (cachedAds == null) {
            cachedAds = new HashMap<>();
        }
    }

    public void loadAd(String codeId) {


        Logger.error(tag + "=ylh=", "loadAd==" + codeId);
        // A one-element array lets the anonymous listener reach the ad object, which exists only
        // after the constructor below returns. It is filled before loadAD starts.
        final RewardVideoAD[] adHolder = new RewardVideoAD[1];
        rewardVideoAd = new RewardVideoAD(activity, codeId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Logger.error(tag + "=ylh=", "onADLoad");
            }

            @Override
            public void onVideoCached() {

                Logger.error(tag + "=ylh=", "onVideoCached");
                // Caches under the code id captured by this load call, so a later loadAd with the
                // same id overwrites the entry.
                cachedAds.put(codeId, adHolder[0]);
                listener.onVideoCached();
            }

            @Override
            public void onADShow() {

                Logger.error(tag + "=ylh=", "onADShow");
            }

            @Override
            public void onADExpose() {

                Logger.error(tag + "=ylh=", "onADExpose");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Logger.error(tag + "=ylh=", "onReward");
                if (toastEntity != null) {
                    ToastUtils.showToast(toastEntity.lastTips);
                } else {
                    ToastUtils.showToast("若感兴趣，可下载试玩哦～");
                }
                // The extra argument is always null from this helper.
                listener.onRewardEarned(codeId, clicked, null);
                // Reset so the next showing starts unclicked.
                clicked = false;
            }

            @Override
            public void onADClick() {

                clicked = true;
                Logger.error(tag + "=ylh=", "onADClick");
            }

            @Override
            public void onVideoComplete() {

                Logger.error(tag + "=ylh=", "onVideoComplete");
            }

            @Override
            public void onADClose() {
                Logger.error(tag + "=ylh=", "onADClose");
                listener.onClosed();
            }

            @Override
            public void onError(AdError adError) {
                // The callback is told first, and the error object may be null, which only changes
                // the log line.
                listener.onError();
                if (adError!=null) {
                    Logger.error(tag + "=ylh=", "onError=" + adError.getErrorCode() + "==" + adError.getErrorMsg());
                } else {
                    Logger.error(tag + "=ylh=", "onError");
                }
            }
        });
        // Must happen before loadAD so that onVideoCached stores this ad and not null.
        adHolder[0] = rewardVideoAd;
        rewardVideoAd.loadAD();
    }

    public void clearCache() {
        if (cachedAds != null) {
            cachedAds.clear();
        }
    }

    public void showAd(String codeId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // There are three outcomes: an id never cached fails, an id whose ad was already shown
        // (mapped to null) fails, and a stored ad is played.
        if (cachedAds.size() > 0 && cachedAds.containsKey(codeId)) {
            RewardVideoAD rewardVideoAD = cachedAds.get(codeId);

            if (rewardVideoAD != null) {
                Logger.error(tag + "=ylh=", "showAD=" + codeId);
                ToastUtils.showToast("观看30秒完整视频，即可领取奖励～");
                rewardVideoAD.showAD();
                // Setting null instead of removing the key keeps the key, so a second show for the
                // same id takes the null branch and reports onShowFailed until loadAd caches
                // again.
                cachedAds.put(codeId, null);
            } else {
                ToastUtils.showNonErrorToast("视频加载失败，可稍后再试或联系客服处理～");
                Logger.error(tag + "=ylh=", "showFail=" + codeId);
                listener.onShowFailed();
            }

        } else {
            ToastUtils.showNonErrorToast("视频加载失败，可稍后再试或联系客服处理～");
            Logger.error(tag + "=ylh=", "showFail=" + codeId);
            listener.onShowFailed();
        }
    }



    /**
     * Works like showAd, but first stores toastEntity for the reward toast, even if the activity
     * check then returns. It picks the pre-play tip as follows: firstTip if an entity is given,
     * otherwise one of two fixed messages chosen by comparing tag to a fixed string.
     */
    public void showAdWithToast(String codeId, CommenCSJToastEntity toastEntity) {
        this.toastEntity = toastEntity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (cachedAds.size() > 0 && cachedAds.containsKey(codeId)) {
            RewardVideoAD rewardVideoAD = cachedAds.get(codeId);

            if (rewardVideoAD != null) {
                Logger.error(tag + "=ylh=", "showAD=" + codeId);
                if (toastEntity != null) {
                    ToastUtils.showToast(toastEntity.firstTip);
                } else {
                    if ("支付宝抢红包".equals(tag)) {
                        ToastUtils.showToast("看完视频即有支付宝红包，秒到账");
                    } else {
                        ToastUtils.showToast("观看30秒完整视频，即可领取奖励～");
                    }
                }
                rewardVideoAD.showAD();
                cachedAds.put(codeId, null);
            } else {
                ToastUtils.showNonErrorToast("视频加载失败，可稍后再试或联系客服处理～");
                Logger.error(tag + "=ylh=", "showFail=" + codeId);
                listener.onShowFailed();
            }

        } else {
            ToastUtils.showNonErrorToast("视频加载失败，可稍后再试或联系客服处理～");
            Logger.error(tag + "=ylh=", "showFail=" + codeId);
            listener.onShowFailed();
        }
    }

    /**
     * Events reported to the owner: video cached after load, ad closed, show failed because
     * nothing was ready for the id, SDK error, and reward earned with the code id and the click
     * flag.
     */
    public interface RewardCallback {
        void onVideoCached();

        void onClosed();

        void onShowFailed();

        void onError();

        void onRewardEarned(String codeId, boolean clickValue, Object extra);
    }
}
