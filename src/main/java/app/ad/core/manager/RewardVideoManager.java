package app.ad.core.manager;

import android.app.Activity;

import app.ads.RewardAdManager;

/**
 * The reward video in front of setting a ring ("设置铃声"): shown through app.ads.RewardAdManager;
 * the listener hears onRewardFinished when it was watched to the end, onLoadFailed otherwise (the
 * caller then falls back to FallbackRewardManager).
 */
public class RewardVideoManager {
    public static final String TYPE = "设置铃声";
    private static final RewardVideoManager instance = new RewardVideoManager();
    private Listener listener;
    private RewardAdManager ad;

    public interface Listener {
        void onLoadFailed(String type, int pos, String json);

        void onRewardFinished(String type);
    }

    public static RewardVideoManager getInstance() {
        return instance;
    }

    /** Drops a video left from an earlier page. */
    public void init() {
        if (ad != null) {
            ad.releaseAll();
            ad = null;
        }
    }

    public void prepare() {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        ad = new RewardAdManager(activity, TYPE, TYPE, TYPE, TYPE, (posId, valid, barClicked, extra) -> {
            if (listener == null) {
                return;
            }
            if (valid) {
                listener.onRewardFinished(TYPE);
            } else {
                listener.onLoadFailed(TYPE, 0, "");
            }
        });
        ad.tryShowReward();
    }
}
