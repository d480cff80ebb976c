/*
 * Turns horizontal swipes over its children into callbacks. A down records the raw x, and on
 * release a travel of more than 30 px to the right calls onCancel, while one to the left calls
 * onConfirm. A recognised swipe makes the intercept return true, so children get a cancel instead
 * of the release; other gestures go to RelativeLayout's own handling.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.drawing.ClickCallback;

public class MyRelativeLayout extends RelativeLayout {


    /**
     * 按下时的位置
     */
    public int startX;

    /**
     * 移动的位置
     */
    public int moveX;
    /**
     * Optional; with null, a swipe is still intercepted but nothing is called.
     */
    public ClickCallback moveListener;

    public void setMoveListener(ClickCallback moveListener) {
        this.moveListener = moveListener;
    }

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int ret = 0;
        int x = (int) ev.getRawX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e("ACTION_DOWN", "");
                startX = x;
                Log.e("ACTION_DOWN===startX", "" + startX);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("ACTION_MOVE", "");
                moveX = (int) ev.getRawX();
                Log.e("ACTION_MOVE===moveX", "" + moveX);
                break;
            case MotionEvent.ACTION_UP:
                Log.e("ACTION_UP", "");
                int endX = (int) ev.getRawX();
                Log.e("ACTION_UP===endX", "" + endX);
                Log.e("ACTION_UP", "" + Math.abs(x - startX));
                // Raw screen x is used. For example, a down at 100 and an up at 140 give 40 and
                // onCancel, an up at 60 gives onConfirm, and an up anywhere from 70 to 130 does
                // neither.
                if (endX - startX > 30) {
                    ret = 1;
                    if(moveListener!=null)moveListener.onCancel();
                }else if(startX-endX>30){
                    ret = 1;
                    if(moveListener!=null)moveListener.onConfirm();
                }
                break;
            default:
                break;
        }
        if (ret == 1) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
