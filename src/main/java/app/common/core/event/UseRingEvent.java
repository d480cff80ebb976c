package app.common.core.event;

/**
 * Posted when a ring becomes the system ring of one kind: type 1 coming call, 2 alarm, 3
 * notification.
 */
public class UseRingEvent {
    public boolean success;
    public String ringId;
    public int type;

    public UseRingEvent(boolean success, String ringId, int type) {
        this.success = success;
        this.ringId = ringId;
        this.type = type;
    }
}
