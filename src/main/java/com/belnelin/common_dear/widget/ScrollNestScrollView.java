/*
 * A NestedScrollView that hands mostly horizontal drags to its children and reports when scrolling
 * starts and stops. onInterceptTouchEvent compares each move with the previous event. Once the
 * horizontal part wins, it sets intercepted and stops intercepting, and dispatchTouchEvent clears
 * the flag on lift or cancel. onScrollChanged reports a start on the first change and restarts a
 * 200 ms delayed message; scrollHandler reports the end when that message finally arrives.
 * Detaching drops any pending message.
 */
package com.belnelin.common_dear.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 支持横向滑动
 */
public class ScrollNestScrollView extends NestedScrollView {

    public interface OnScrollStatusListener {
        void onScrollStart();

        void onScrollEnd();
    }

    /**
     * Only while this is non-null does onScrollChanged track state or post end messages; setting
     * it replaces any earlier listener.
     */
    public OnScrollStatusListener statusListener;

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.statusListener = listener;
    }

    /**
     * Set once a move goes horizontal. While set, interception is skipped so children keep the
     * gesture. ACTION_UP or ACTION_CANCEL clears it.
     */
    public boolean intercepted = false;
    /**
     * True from onScrollStart until the matching onScrollEnd, so a burst of scroll changes reports
     * start only once.
     */
    public boolean scrolling;

    public ScrollNestScrollView(@NonNull Context context) {
        super(context);
    }

    public ScrollNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Cleared here and not in onInterceptTouchEvent, because that method returns at once while
        // the flag is set and would never see the lift.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            intercepted = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes a pending end message so onScrollEnd cannot run after the view leaves the
        // window.
        scrollHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Position of the previous DOWN or MOVE seen by onInterceptTouchEvent; each move is measured
     * against the last event, not the press point.
     */
    public float lastX;
    public float lastY;

    // 事件拦截,判断当前事件是否需要拦截,如果需要拦截返回true,
    // 拦截的事件将不会被分发(分发即调用事件的各种onXxx方法)给该view的孩子，而是传递给该view自己的onTouchEvent方法进行处理
    // 不拦截的事件将会继续分发给孩子来处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (intercepted) return false;

        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - lastX;
                float deltaY = y - lastY;
                // Example: a move from (100,100) to (130,110) gives deltaX 30 against deltaY 10,
                // so the gesture stays with the children. Equal magnitudes, including no movement,
                // take the vertical branch.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    intercepted = true;
                    lastX = x;
                    lastY = y;
                    return false;
                } else {
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            default:
                break;
        }
        // Every event not handed off above reaches NestedScrollView's own intercept test.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (statusListener != null) {
            if (!scrolling) {
                scrolling = true;
                statusListener.onScrollStart();
            }
            // Each change restarts the 200 ms timer, so the end is reported only after 200 ms pass
            // with no scroll change. For example, scroll changes arriving every 16 ms report the
            // end about 200 ms after the last one.
            scrollHandler.removeMessages(1);
            scrollHandler.sendEmptyMessageDelayed(1, 200);
        }
    }

    /**
     * Built with the no-argument Handler constructor, which binds to the looper of the thread
     * creating the view, so the delayed end message runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler scrollHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The end is reported and scrolling reset only while a listener is still set.
            if (msg.what == 1) {
                if (statusListener != null) {
                    statusListener.onScrollEnd();
                    scrolling = false;
                }
            }
        }
    };


}
