package lib.ad.sdk.manager;

import app.ads.TypedRewardVideo;

/**
 * The red-envelope task video ("天天抽红包视频"): shown through app.ads.RewardAdManager; the
 * listener hears onComplete once it was watched to the end, onLoadFailed otherwise (the page then
 * falls back to VideoWatchManager).
 */
public class VideoAdManager extends TypedRewardVideo<VideoAdManager.Listener> {
    public static final String TYPE = "天天抽红包视频";
    private static final VideoAdManager instance = new VideoAdManager();

    public interface Listener {
        void onLoadFailed(String adType, int eventCode, String content);

        void onComplete(String adType);
    }

    private VideoAdManager() {
        super(TYPE);
    }

    public static VideoAdManager getInstance() {
        return instance;
    }

    @Override
    protected void onWatched(Listener listener, boolean valid) {
        if (valid) {
            listener.onComplete(TYPE);
        } else {
            listener.onLoadFailed(TYPE, -1, "视频未看完");
        }
    }
}
