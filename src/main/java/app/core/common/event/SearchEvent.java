package app.core.common.event;

/**
 * The event that common_dear's BaseActivity subscribes to, so that every screen it registers with
 * EventBus holds a subscriber method; nothing posts it.
 */
public class SearchEvent {
}
