/*
 * Receives a result as an untyped Object together with an int code.
 */
package app.callback;

public interface HandleCallback {
    public void handle(Object result, int code);
}
