/*
 * Single no-argument callback, onTick, that a caller invokes on each tick.
 */
package app.shake;

public interface TickCallback {
    void onTick();
}
