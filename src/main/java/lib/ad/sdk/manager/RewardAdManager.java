package lib.ad.sdk.manager;

import android.app.Activity;
import android.view.View;

/**
 * The reward video in front of a later red-envelope draw ("抽红包"), shown through
 * app.ads.RewardAdManager: the callback hears onShow once it was watched to the end (the ad SDK
 * stand-ins carry no banner, so its view is null), onError otherwise.
 */
public class RewardAdManager {
    public static final String TYPE = "抽红包";
    private static final RewardAdManager instance = new RewardAdManager();
    private Callback callback;
    private app.ads.RewardAdManager ad;

    public interface Callback {
        void onShow(View bannerAd);

        void onError();
    }

    public static RewardAdManager getInstance() {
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

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        ad = new app.ads.RewardAdManager(activity, TYPE, TYPE, TYPE, TYPE, (posId, valid, barClicked, extra) -> {
            if (callback == null) {
                return;
            }
            if (valid) {
                callback.onShow(null);
            } else {
                callback.onError();
            }
        });
        ad.tryShowReward();
    }
}
