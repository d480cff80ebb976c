package app.ad.sdk.reward;

import android.app.Activity;

import app.ads.RewardAdManager;

/**
 * The fallback reward video (优量汇) shown when the daily-task video fails: the listener hears the
 * tag, whether the video was rewarded, and the ad's extra.
 */
public class AdRewardManager {
    public static final String TAG = "优量汇每日任务视频";
    private static final AdRewardManager instance = new AdRewardManager();
    private Listener listener;

    public interface Listener {
        void onResult(String type, boolean isReward, Object extra);
    }

    public static AdRewardManager getInstance() {
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        new RewardAdManager(activity, TAG, TAG, TAG, TAG, (posId, valid, barClicked, extra) -> {
            if (listener != null) {
                listener.onResult(TAG, valid, extra);
            }
        }).tryShowReward();
    }
}
