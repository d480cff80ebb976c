/*
 * Turns a RecyclerView's vertical scroll position into UI reactions. Each onScrolled callback
 * first reports bottom, offset-limit and top state through overridable hooks, and enables the
 * pull-to-refresh layout only at the very top. It then compares the new offset with
 * lastScrollOffset to get the scroll direction. Scrolling down hides the bottom bar at once and
 * hides the header after a 100 ms delay; scrolling up shows them the same way. The delay goes
 * through a lazily created Handler, so a burst of scroll events ends in a single header change.
 */
package com.belnelin.sjlsb.listener;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cpa.task.TaskHelper;

public class RecycleBottomListener extends RecyclerView.OnScrollListener {

    public View bottomBarView;

    public View bottomBarAnchor;

    public Interpolator showInterpolator;

    public Interpolator hideInterpolator;

    public View listHeaderView;

    public int lastScrollOffset;

    public SwipeRefreshLayout refreshLayout;

    public Handler delayHandler;

    public RecycleBottomListener() {

    }

    public RecycleBottomListener(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public final void initHandler() {
        // The no-argument Handler binds to the calling thread's Looper; created from onScrolled,
        // that is the main thread, so the view calls run on the UI thread.
        delayHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 shows the header view, any other message hides it
                if (msg.what == 1) {
                    TaskHelper.getInstance().showView(listHeaderView, showInterpolator);
                } else {
                    TaskHelper.getInstance().hideView(listHeaderView, showInterpolator);
                }
            }
        };
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // These hooks fire on every scroll callback, not only when the state flips, so overriding
        // code must tolerate repeated identical calls.
        if (isAtBottom(recyclerView)) {
            onAtBottom();
        } else {
            onNotAtBottom();
        }
        onOffsetLimitChanged(isOffsetBeyondLimit(recyclerView));
        onTopStateChanged(recyclerView.computeVerticalScrollOffset() == 0);
        if (refreshLayout != null) {
            // Pull-to-refresh works only at offset 0, so a downward drag in mid-list scrolls
            // instead of starting a refresh.
            refreshLayout.setEnabled(recyclerView.computeVerticalScrollOffset() == 0);
        }

        if (recyclerView.computeVerticalScrollOffset() > lastScrollOffset) {
            if (listHeaderView != null) {
                if (delayHandler == null) {
                    initHandler();
                }
                // Dropping any pending hide before posting a new one delays the hide until 100 ms
                // after the last downward event in a burst.
                delayHandler.removeMessages(0);
                delayHandler.sendEmptyMessageDelayed(0, 100);
            }

            if (bottomBarView != null) {
                TaskHelper.getInstance().hideViews(bottomBarView, bottomBarAnchor, hideInterpolator);
            }
        } else if (recyclerView.computeVerticalScrollOffset() < lastScrollOffset) {

            if (listHeaderView != null) {
                if (delayHandler == null) {
                    initHandler();
                }
                delayHandler.removeMessages(1);
                delayHandler.sendEmptyMessageDelayed(1, 100);
            }

            if (bottomBarView != null) {
                TaskHelper.getInstance().showViews(bottomBarView, bottomBarAnchor, hideInterpolator);
            }
        }
        // Saved after the comparisons so the next callback measures direction against this
        // position; it starts at 0.
        lastScrollOffset = recyclerView.computeVerticalScrollOffset();
    }

    public void onAtBottom() {

    }

    public void onNotAtBottom() {

    }

    public void onOffsetLimitChanged(boolean offsetLimit) {

    }

    public void onTopStateChanged(boolean top) {

    }

    public final boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // Visible extent plus offset reaching the total range means the last pixel is on screen,
        // e.g. extent 800 + offset 1200 >= range 2000 gives true.
        if (recyclerView.computeVerticalScrollExtent() +
                recyclerView.computeVerticalScrollOffset() >=
                recyclerView.computeVerticalScrollRange()) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isOffsetBeyondLimit(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // Strictly greater, so offset 1200 gives false and 1201 gives true.
        if (recyclerView.computeVerticalScrollOffset() > 1200) {
            return true;
        } else {
            return false;
        }
    }

}
