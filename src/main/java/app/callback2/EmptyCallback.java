/*
 * Argument-free callback whose single method, onDone, carries no data back.
 */
package app.callback2;

public interface EmptyCallback {
    void onDone();
}
