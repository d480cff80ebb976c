package app.common.core.manager;

import org.greenrobot.eventbus.EventBus;

import shared.core.common.event.TabsEvent;

/**
 * The earn pages' way to the main tabs: track(tab) asks the main screen (MainActivity.getTabsEvent)
 * to show the tab at that index, as the sign page's "play a video or ring" task does with 0.
 */
public class AnalyticsManager {
    private static final AnalyticsManager instance = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public void track(int tab) {
        EventBus.getDefault().post(new TabsEvent(tab));
    }
}
