package shared.core.common.event;

/**
 * Asks MainActivity to show the tab at this index (0 video, 2 earn); the sign page's tasks post it
 * through app.common.core.manager.AnalyticsManager.track.
 */
public class TabsEvent {
    public int tab;

    public TabsEvent(int tab) {
        this.tab = tab;
    }
}
