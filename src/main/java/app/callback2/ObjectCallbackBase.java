/*
 * Adapts ValueCallback with empty onReceive and onFail bodies, so subclasses need only implement
 * onIntResult.
 */
package app.callback2;

import app.callback.ValueCallback;

public abstract class ObjectCallbackBase implements ValueCallback {
    @Override
    public void onReceive(Object o) {

    }

    @Override
    public void onFail(Object o) {

    }

    public abstract void onIntResult(int i);

}
