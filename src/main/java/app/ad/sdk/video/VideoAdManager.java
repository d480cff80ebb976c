package app.ad.sdk.video;

import android.app.Activity;

import app.ads.TypedRewardVideo;

/**
 * The daily-task reward video: shows a rewarded video through app.ads.RewardAdManager (which
 * loads when built) and tells the listener whether it was watched to the end (onReward) or not
 * (onError, after which callers fall back to another network).
 */
public class VideoAdManager extends TypedRewardVideo<VideoAdManager.VideoAdListener> {
    public static final String TAG = "每日任务视频";
    private static final VideoAdManager instance = new VideoAdManager();

    public interface VideoAdListener {
        void onError(String tag, int code, String msg);

        void onReward(String tag);
    }

    private VideoAdManager() {
        super(TAG);
    }

    public static VideoAdManager getInstance() {
        return instance;
    }

    public void loadAd() {
        load();
    }

    public void showAd(Activity activity) {
        show(activity);
    }

    @Override
    protected void onWatched(VideoAdListener listener, boolean valid) {
        if (valid) {
            listener.onReward(TAG);
        } else {
            listener.onError(TAG, -1, "视频未看完");
        }
    }
}
