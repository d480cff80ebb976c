package app.ad.core.fallback;

import android.app.Activity;

import app.ads.RewardAdManager;

/**
 * The fallback reward video (优量汇) for setting a ring, shown when the first one fails: the
 * listener hears its type, whether it was rewarded, and the ad's extra.
 */
public class FallbackRewardManager {
    public static final String TYPE = "优量汇设置铃声";
    private static final FallbackRewardManager instance = new FallbackRewardManager();
    private Listener listener;

    public interface Listener {
        void onResult(String type, boolean isSuccess, Object extra);
    }

    public static FallbackRewardManager getInstance() {
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    public void loadAd(Activity activity) {
        new RewardAdManager(activity, TYPE, TYPE, TYPE, TYPE, (posId, valid, barClicked, extra) -> {
            if (listener != null && valid) {
                listener.onResult(TYPE, true, extra);
            }
        }).tryShowReward();
    }
}
