/*
 * Callback delivering an untyped entity together with an int value.
 */
package app.callback2;

public interface ObjectIntCallback {

    void onResult(Object entity, int value);
}
