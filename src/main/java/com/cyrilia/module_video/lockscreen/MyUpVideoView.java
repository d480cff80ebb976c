/*
 * VideoView that takes every touch and reports through OnUpListener when a gesture ends with more
 * vertical than horizontal movement since the press. ACTION_DOWN records the start point and
 * ACTION_UP compares the distances.
 */
package com.cyrilia.module_video.lockscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.VideoView;

public class MyUpVideoView extends VideoView {

    public MyUpVideoView(Context context) {
        super(context);
    }

    public MyUpVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyUpVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float downX, downY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float mX = event.getX();
                float mY = event.getY();
                // Example: a press at (100, 500) and a release at (120, 200) give dx 20 and dy
                // 300, so onUp fires. A tap with no movement gives 0 < 0, which is false, so it
                // does not fire.
                if (Math.abs(mX - downX) < Math.abs(mY - downY)) {
                    if (upListener != null) {
                        upListener.onUp();
                    }
                }
                break;
        }
        // Returning true for every event claims the whole gesture, so ACTION_UP reaches this view
        // and VideoView's own touch handling is skipped.
        return true;
    }

    public interface OnUpListener {
        void onUp();
    }

    public OnUpListener upListener;

    public void setOnUpListener(OnUpListener upListener) {
        this.upListener = upListener;
    }
}
