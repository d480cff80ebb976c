/*
 * Generic abstract callback; subclasses receive a single result of type T.
 */
package app.callback2;

public abstract class ResultCallback<T> {
    public abstract void onResult(T o);
}
