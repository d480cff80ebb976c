/*
 * Single-method callback delivering a boolean paired with a float result.
 */
package app.callback2;

public interface BoolFloatCallback {
    void onResult(boolean first, float second);
}
