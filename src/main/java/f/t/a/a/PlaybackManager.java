package f.t.a.a;

import app.ads.TypedRewardVideo;

/**
 * The reward video in front of playing more new rings ("播放铃声"): shown through
 * app.ads.RewardAdManager; the listener hears onClosed once it was watched to the end, onFallback
 * otherwise (the page then falls back to PlayListenerManager).
 */
public class PlaybackManager extends TypedRewardVideo<PlaybackManager.PlaybackListener> {
    public static final String TYPE = "播放铃声";
    private static final PlaybackManager instance = new PlaybackManager();

    public interface PlaybackListener {
        void onClosed(String type);

        void onFallback(String type, int pos, String json);
    }

    private PlaybackManager() {
        super(TYPE);
    }

    public static PlaybackManager getInstance() {
        return instance;
    }

    @Override
    protected void onWatched(PlaybackListener listener, boolean valid) {
        if (valid) {
            listener.onClosed(TYPE);
        } else {
            listener.onFallback(TYPE, 0, "");
        }
    }
}
