package app.lifecycle;

/**
 * The lifecycle events that LifecycleFragment relays from the page it is added to.
 */
public interface LifecycleCallback {

    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
