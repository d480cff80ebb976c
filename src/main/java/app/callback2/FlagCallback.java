/*
 * Single-method callback passing one boolean flag back to the caller.
 */
package app.callback2;

public interface FlagCallback {
    void onResult(boolean flag);
}
