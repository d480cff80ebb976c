package com.belnelin.sjlsb.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A callback to be invoked when swipe to refresh view is swiped down.
 */
public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The position is fixed at construction, so one callback can tell apart several refresh views.
     */
    public final PositionRefreshCallback mCallback;
    public final int mPosition;

    public OnRefreshListener(PositionRefreshCallback callback, int position) {
        this.mCallback = callback;
        this.mPosition = position;
    }

    @Override
    public void onRefresh() {
        // Forwards the swipe with the stored position.
        this.mCallback.onRefreshPosition(this.mPosition);
    }

    // Receives the refresh event together with the stored position.
    // A binding overrides one of the two names: the generated ones name it
    // _internalCallbackOnRefreshPosition.
    public interface PositionRefreshCallback {
        default void onRefreshPosition(int position) {
            _internalCallbackOnRefreshPosition(position);
        }

        default void _internalCallbackOnRefreshPosition(int position) {
            onRefreshPosition(position);
        }
    }
}
