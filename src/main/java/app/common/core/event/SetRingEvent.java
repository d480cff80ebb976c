package app.common.core.event;

/**
 * Posted when setting a ring ends. type is the set type of the screen that started it (2 the
 * search screen, 3 my set rings), so each screen handles only its own result.
 */
public class SetRingEvent {
    public boolean success;
    public int type;

    public SetRingEvent(boolean success, int type) {
        this.success = success;
        this.type = type;
    }
}
