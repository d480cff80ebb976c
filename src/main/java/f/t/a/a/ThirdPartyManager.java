package f.t.a.a;

import app.ad.core.manager.RewardVideoManager;

/**
 * The reward video in front of setting a ring ("设置铃声"), as the search page names it: the one
 * RewardVideoManager that RingSetHelper shows. onClosed hears the video watched to the end,
 * onFallback a video that failed (the page then falls back to AdListenerManager).
 */
public class ThirdPartyManager {
    private static final ThirdPartyManager instance = new ThirdPartyManager();

    public interface ThirdPartyListener {
        void onFallback(String type, int pos, String json);

        void onClosed(String type);
    }

    public static ThirdPartyManager getInstance() {
        return instance;
    }

    public void init() {
        RewardVideoManager.getInstance().init();
    }

    public void load() {
        RewardVideoManager.getInstance().prepare();
    }

    public void setListener(ThirdPartyListener listener) {
        RewardVideoManager.getInstance().setListener(new RewardVideoManager.Listener() {
            @Override
            public void onLoadFailed(String type, int pos, String json) {
                listener.onFallback(type, pos, json);
            }

            @Override
            public void onRewardFinished(String type) {
                listener.onClosed(type);
            }
        });
    }
}
