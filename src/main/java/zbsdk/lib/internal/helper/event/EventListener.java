package zbsdk.lib.internal.helper.event;

/** Receives the events of one EventType. */
public interface EventListener<T> {
    void onEvent(T event);
}
