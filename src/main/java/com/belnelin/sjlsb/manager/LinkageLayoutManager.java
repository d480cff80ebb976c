/*
 * Supplies a LinearLayoutManager whose smooth scrolls end with the target item flush against the
 * start of the list, rather than the nearest-edge fit a plain LinearSmoothScroller picks.
 */
package com.belnelin.sjlsb.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinkageLayoutManager extends LinearLayoutManager {

    public LinkageLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        StartSnapScroller scroller = new StartSnapScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    // Scrolls so that the target item's start aligns with the start of the list
    public static class StartSnapScroller extends LinearSmoothScroller {

        public StartSnapScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference and the box end are ignored: an item starting at viewStart 300 in a
            // box starting at 0 gives dt -300, which moves it up to the top edge.
            return (boxStart - viewStart);
        }

    }
}
