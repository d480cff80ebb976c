package f.t.a.a;

import android.app.Activity;

import app.ads.RewardAdManager;

/**
 * The reward video in front of playing more new rings ("播放铃声"): shown through
 * app.ads.RewardAdManager; the listener hears onClosed once it was watched to the end, onFallback
 * otherwise (the page then falls back to PlayListenerManager).
 */
public class PlaybackManager {
    public static final String TYPE = "播放铃声";
    private static final PlaybackManager instance = new PlaybackManager();
    private PlaybackListener listener;
    private RewardAdManager ad;

    public interface PlaybackListener {
        void onClosed(String class_id);

        void onFallback(String class_id, int msg_type, String request_address);
    }

    public static PlaybackManager getInstance() {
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

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        ad = new RewardAdManager(activity, TYPE, TYPE, TYPE, TYPE, (posId, valid, barClicked, extra) -> {
            if (listener == null) {
                return;
            }
            if (valid) {
                listener.onClosed(TYPE);
            } else {
                listener.onFallback(TYPE, 0, "");
            }
        });
        ad.tryShowReward();
    }
}
