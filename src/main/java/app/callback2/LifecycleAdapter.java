/*
 * Abstract listener: subclasses must handle show, hide, progress and cancel, while start and stop
 * default to no-ops.
 */
package app.callback2;

public abstract class LifecycleAdapter {

    public abstract void onShow();

    public abstract void onHide();

    public abstract void onProgress(int p);

    public abstract void onCancel();

    public void onStart() {
    }

    public void onStop() {
    }
}
