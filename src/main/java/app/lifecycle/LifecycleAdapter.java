/*
 * Gives empty onDestroy, onStart and onStop so subclasses override only the events they need.
 */
package app.lifecycle;

public abstract class LifecycleAdapter implements LifecycleCallback {

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

}
