/*
 * A ViewPager that reports each touch to a Controller before normal dispatch. It calls stop() when
 * the first finger goes down, and start() when the last finger lifts or the gesture is cancelled.
 * Paging itself stays ViewPager's own.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.callback.Controller;

public class ViewPagerStop extends ViewPager {
    // 同 ViewPager
    public ViewPagerStop(Context context) {
        super(context);
    }
    public ViewPagerStop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);

    }
    public void setNoScroll(boolean noScroll) {

    }
    /**
     * Every touch passing through, even one a child consumes, calls stop() on press and start() on
     * lift. Here ACTION_UP and ACTION_CANCEL call start().
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is compared unmasked; secondary-finger actions match no case, so only the
        // first press and the final lift or cancel report.
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
              if (scrollStateListener!=null) scrollStateListener.stop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollStateListener!=null) scrollStateListener.start();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Null means no reports; setListen replaces any earlier one.
     */
    public Controller scrollStateListener;

    public void setListen(Controller listener) {
        this.scrollStateListener = listener;
    }

}
