/*
 * Fragment that relays its start, stop, view-destroy and destroy events to one optional
 * LifecycleCallback, each after the framework's own handling. With no listener set, the events
 * pass without effect.
 */
package app.lifecycle;

import android.app.Fragment;

import app.log.Logger;

public class LifecycleFragment extends Fragment {
    public LifecycleCallback listener;

    /**
     * Replaces any earlier listener, since only one is held; passing null stops relaying.
     */
    public void setListener(LifecycleCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("onDestroy: ");
        if (listener != null) {
            listener.onDestroy();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listener != null) {
            listener.onDestroyView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.info("onStart: ");
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listener != null) {
            listener.onStop();
        }
    }
}
