package app.ad.core.manager;

import app.ads.TypedRewardVideo;

/**
 * The reward video in front of setting a ring ("设置铃声"): shown through app.ads.RewardAdManager;
 * the listener hears onRewardFinished when it was watched to the end, onLoadFailed otherwise (the
 * caller then falls back to FallbackRewardManager).
 */
public class RewardVideoManager extends TypedRewardVideo<RewardVideoManager.Listener> {
    public static final String TYPE = "设置铃声";
    private static final RewardVideoManager instance = new RewardVideoManager();

    public interface Listener {
        void onLoadFailed(String type, int pos, String json);

        void onRewardFinished(String type);
    }

    private RewardVideoManager() {
        super(TYPE);
    }

    public static RewardVideoManager getInstance() {
        return instance;
    }

    public void prepare() {
        load();
    }

    @Override
    protected void onWatched(Listener listener, boolean valid) {
        if (valid) {
            listener.onRewardFinished(TYPE);
        } else {
            listener.onLoadFailed(TYPE, 0, "");
        }
    }
}
