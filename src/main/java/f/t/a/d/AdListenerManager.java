package f.t.a.d;

import android.app.Activity;

import app.ad.core.fallback.FallbackRewardManager;

/**
 * The fallback reward video for setting a ring ("优量汇设置铃声"), as the search page names it:
 * FallbackRewardManager. init shows it; the callback hears its type, whether it was rewarded and
 * the ad's extra.
 */
public class AdListenerManager {
    private static final AdListenerManager instance = new AdListenerManager();

    public interface Callback {
        void onResult(String type, boolean isSuccess, Object extra);
    }

    public static AdListenerManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        FallbackRewardManager.getInstance().loadAd(activity);
    }

    public void setCallback(Callback callback) {
        FallbackRewardManager.getInstance().setListener(callback::onResult);
    }
}
