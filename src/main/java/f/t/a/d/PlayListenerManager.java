package f.t.a.d;

import android.app.Activity;

import app.ads.RewardAdManager;

/**
 * The fallback reward video (优量汇) in front of playing more new rings, shown when the first one
 * fails: init shows it; the callback hears its type, whether it was watched to the end, and the
 * ad's extra.
 */
public class PlayListenerManager {
    public static final String TYPE = "优量汇播放铃声";
    private static final PlayListenerManager instance = new PlayListenerManager();
    private Callback callback;

    public interface Callback {
        void onResult(String type, boolean isEnd, Object extra);
    }

    public static PlayListenerManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        new RewardAdManager(activity, TYPE, TYPE, TYPE, TYPE, (posId, valid, barClicked, extra) -> {
            if (callback != null && valid) {
                callback.onResult(TYPE, true, extra);
            }
        }).tryShowReward();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
