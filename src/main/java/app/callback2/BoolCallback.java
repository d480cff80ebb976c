/*
 * Single-method callback that hands one boolean result to its receiver.
 */
package app.callback2;

public interface BoolCallback {
    void onResult(boolean bool);
}
