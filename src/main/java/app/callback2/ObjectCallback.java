/*
 * Single-method callback handing an untyped Object result to its receiver.
 */
package app.callback2;

public interface ObjectCallback {
    void onResult(Object o);
}
