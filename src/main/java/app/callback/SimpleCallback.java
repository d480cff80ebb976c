/*
 * Single onDone method signalling that some piece of work has finished.
 */
package app.callback;

public interface SimpleCallback {
    void onDone();
}
