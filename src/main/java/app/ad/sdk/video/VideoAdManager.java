package app.ad.sdk.video;

import android.app.Activity;

import app.ads.RewardAdManager;

/**
 * The daily-task reward video: shows a rewarded video through app.ads.RewardAdManager (which
 * loads when built) and tells the listener whether it was watched to the end (onReward) or not
 * (onError, after which callers fall back to another network).
 */
public class VideoAdManager {
    public static final String TAG = "每日任务视频";
    private static final VideoAdManager instance = new VideoAdManager();
    private VideoAdListener listener;
    private RewardAdManager ad;

    public interface VideoAdListener {
        void onError(String tag, int code, String msg);

        void onReward(String tag);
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

    public void loadAd() {
    }

    public void setListener(VideoAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ad = new RewardAdManager(activity, TAG, TAG, TAG, TAG, (posId, valid, barClicked, extra) -> {
            if (listener == null) {
                return;
            }
            if (valid) {
                listener.onReward(TAG);
            } else {
                listener.onError(TAG, -1, "视频未看完");
            }
        });
        ad.tryShowReward();
    }
}
