package lib.ad.sdk.manager;

import android.app.Activity;

import app.ads.RewardAdManager;

/**
 * The red-envelope task video ("天天抽红包视频"): shown through app.ads.RewardAdManager; the
 * listener hears onComplete once it was watched to the end, onLoadFailed otherwise (the page then
 * falls back to VideoWatchManager).
 */
public class VideoAdManager {
    public static final String TYPE = "天天抽红包视频";
    private static final VideoAdManager instance = new VideoAdManager();
    private Listener listener;
    private RewardAdManager ad;

    public interface Listener {
        void onLoadFailed(String adType, int eventCode, String content);

        void onComplete(String adType);
    }

    public static VideoAdManager getInstance() {
        return instance;
    }

    /** Drops a video left from an earlier page. */
    public void init() {
        if (ad != null) {
            ad.releaseAll();
            ad = null;
        }
    }

    public void load() {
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
                listener.onComplete(TYPE);
            } else {
                listener.onLoadFailed(TYPE, -1, "视频未看完");
            }
        });
        ad.tryShowReward();
    }
}
