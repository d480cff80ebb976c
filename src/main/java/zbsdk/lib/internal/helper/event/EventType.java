package zbsdk.lib.internal.helper.event;

/** The events that BaseActivity hands to the listeners added on it. */
public enum EventType {
    /** A result that came back to the activity's onActivityResult. */
    ACTIVITY_RESULT,
    /** Pictures that an image grid picked. */
    IMAGE_SELECT_RESULT
}
