package app.common.core.manager;

import com.belnelin.common_dear.BaseApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * Counts the earn pages' task clicks with the analytics SDK (event "track_<id>").
 */
public class AnalyticsManager {
    private static final AnalyticsManager instance = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public void track(int id) {
        MobclickAgent.onEvent(BaseApplication.getContext(), "track_" + id, "");
    }
}
