/*
 * Listener with a no-argument success signal and a result carrying a string event and int key.
 */
package app.callback;

public interface ResultCallback {
    public void onSuccess();
    public void onResult(String event, int key);
}
