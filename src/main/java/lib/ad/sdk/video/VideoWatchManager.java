package lib.ad.sdk.video;

import android.app.Activity;

import app.ads.RewardAdManager;

/**
 * The fallback (优量汇) red-envelope task video, shown when the first one fails: the listener hears
 * its type, whether it was watched to the end, and whether the task goes on.
 */
public class VideoWatchManager {
    public static final String TYPE = "优量汇天天抽红包视频";
    private static final VideoWatchManager instance = new VideoWatchManager();
    private Listener listener;

    public interface Listener {
        void onResult(String type, boolean finish, boolean continueTask);
    }

    public static VideoWatchManager getInstance() {
        return instance;
    }

    public void show(Activity activity) {
        new RewardAdManager(activity, TYPE, TYPE, TYPE, TYPE, (posId, valid, barClicked, extra) -> {
            if (listener != null && valid) {
                listener.onResult(TYPE, true, true);
            }
        }).tryShowReward();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
