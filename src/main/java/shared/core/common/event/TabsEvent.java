package shared.core.common.event;

/**
 * Asks MainActivity to show the tab at this index (0 video, 2 earn).
 */
public class TabsEvent {
    public int tab;

    public TabsEvent(int tab) {
        this.tab = tab;
    }
}
