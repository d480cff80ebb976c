/*
 * Keeps the refresh pull from taking mostly sideways drags. Once a move travels past the touch
 * slop horizontally and further than it does vertically, the intercept returns false for the rest
 * of that gesture without asking SwipeRefreshLayout, so children keep the drag. Down, up and
 * cancel reset the state.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    public int touchSlop;

    public MySwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop= ViewConfiguration.get(context).getScaledTouchSlop();
    }
    public boolean dragging;
    public float startY = 0;
    public float startX= 0;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX=ev.getX();
                startY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    return false;
                }
                float curX = ev.getX();
                float curY = ev.getY();
                float dx = Math.abs(curX-startX);
                float dy = Math.abs(curY-startY);
                // With a slop of 16, dx 20 and dy 5 lock the gesture to the children, while dx 20
                // and dy 25 still reach the refresh layout.
                if (dx>touchSlop && dx>dy) {
                    dragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
