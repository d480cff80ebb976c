/*
 * A LinearLayoutManager whose smooth scrolls end with the target item's start edge on the start of
 * the list, rather than at the nearest position that makes it visible. smoothScrollToPosition
 * builds a CenterSmoothScroller for the requested position and hands it to startSmoothScroll, and
 * the scroller's calculateDtToFit override sets the final offset.
 */
package com.belnelin.sjlsb.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CenterLayoutManager(final Context context, final int orientation, final boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(final Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(final int viewStart, final int viewEnd, final int boxStart, final int boxEnd, final int snapPreference) {
            // Returns the distance from the view's start to the box start and ignores viewEnd,
            // boxEnd and snapPreference. For example, a view starting at 300 in a box starting at
            // 0 gives -300, a scroll that lands the view's start on the box start.
            return (boxStart - viewStart);
        }
    }
}
