/*
 * Single no-argument notification, onDone, for signalling that some work has finished.
 */
package app.callback2;

public interface ActionCallback {

    void onDone();
}
