package lib.common.base.callback;

/**
 * Called when a task may go on (the server says this user has not done it yet).
 */
public interface TaskCallback {
    void callback();
}
