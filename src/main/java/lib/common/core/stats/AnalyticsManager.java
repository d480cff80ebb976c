package lib.common.core.stats;

/**
 * Counts the red-envelope page's task starts with the app's analytics (event "report_<index>"):
 * setIndex picks the event, setEnabled(true) counts it.
 */
public class AnalyticsManager {
    private static final AnalyticsManager instance = new AnalyticsManager();
    private int index;

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setEnabled(boolean enabled) {
        if (enabled) {
            app.common.core.analytics.AnalyticsManager.getInstance().report(index);
        }
    }
}
