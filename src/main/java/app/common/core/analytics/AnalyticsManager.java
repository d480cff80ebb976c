package app.common.core.analytics;

import com.belnelin.common_dear.BaseApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * The app's event counting, handed to the analytics SDK (MobclickAgent): report(type, value)
 * counts event "report_<type>" with the value as its label; update(state) records the login state
 * (0 after logout).
 */
public class AnalyticsManager {
    private static final AnalyticsManager instance = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public void report(int type) {
        MobclickAgent.onEvent(BaseApplication.getContext(), "report_" + type);
    }

    public void report(int type, int value) {
        MobclickAgent.onEvent(BaseApplication.getContext(), "report_" + type, String.valueOf(value));
    }

    /** A ring saved (true) or unsaved in the ring search: event "ring_save" or "ring_unsave", the ring id its label. */
    public void onRingSaveChanged(boolean saved, String ringId) {
        MobclickAgent.onEvent(BaseApplication.getContext(), saved ? "ring_save" : "ring_unsave", ringId);
    }

    public void update(int loginState) {
        MobclickAgent.onEvent(BaseApplication.getContext(), "login_state", String.valueOf(loginState));
    }
}
