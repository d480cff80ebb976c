/*
 * Single-method callback passing one int result back to the caller.
 */
package app.callback2;

public interface IntCallback {
    void onResult(int i);
}
