/*
 * Lazy-loading ViewPager that stays able to intercept multi-finger gestures even after a child has
 * asked it not to intercept. It mirrors the disallow flag in interceptDisallowed, so
 * dispatchTouchEvent can see when a child has set it.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public class MultiTouchViewPager extends LazyViewPager {

    public boolean interceptDisallowed = false;

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // For events with two or more pointers, the block is lifted just for this dispatch so the
        // pager may intercept. It is then restored, so the child's request still holds afterwards.
        if (ev.getPointerCount() > 1 && interceptDisallowed) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean flag) {
        // Recorded before being passed up, so the temporary calls in dispatchTouchEvent also
        // update the flag; it ends up true again.
        interceptDisallowed = flag;
        super.requestDisallowInterceptTouchEvent(flag);
    }
}
