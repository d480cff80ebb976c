/*
 * Extends VideoView to catch a mostly vertical swipe. On finger down it records where the touch
 * started. On finger up it compares horizontal and vertical travel and calls the registered
 * OnUpListener when vertical travel is larger.
 */
package com.belnelin.sjlsb.lockscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.VideoView;

public class MyUpVideoView extends VideoView {

    public float downX;

    public float downY;

    public OnUpListener upListener;

    public MyUpVideoView(Context context) {
        super(context);
    }

    public MyUpVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyUpVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events never reach VideoView's own handling here, and returning true keeps the
        // gesture stream coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // Vertical travel must strictly exceed horizontal travel, in either direction. For
                // example, down (100, 900) and up (120, 400) give 20 < 500 and fire onUp, while
                // equal travel does not.
                if (Math.abs(upX - downX) < Math.abs(upY - downY)) {
                    if (upListener != null) {
                        upListener.onUp();
                    }
                }
                break;
        }
        return true;
    }

    public void setOnUpListener(OnUpListener upListener) {
        this.upListener = upListener;
    }

    public interface OnUpListener {

        void onUp();

    }

}
