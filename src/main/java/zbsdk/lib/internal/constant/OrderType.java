package zbsdk.lib.internal.constant;

/**
 * Where a task screen was opened from, sent to the backend as the details request's source:
 * the task lists (ORDER) or the user's own orders (MYORDER).
 */
public enum OrderType {
    ORDER(0),
    MYORDER(1);

    private final int value;

    OrderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
