/*
 * NestedScrollView that hands a horizontal swipe to its child. Once a move goes mostly sideways by
 * more than the system touch slop, it stops intercepting for the rest of that gesture. Down
 * records the start point and clears the flag, and up and cancel clear it too. All other cases
 * still use the normal NestedScrollView interception.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    // 判定为拖动的最小移动像素数
    public int touchSlop;
    // 是否拖动viewpager标志，准备拖动viewpager
    public boolean isDragging;
    // 初始按下的点
    public float downX = 0;
    public float downY = 0;

    public MyNestedScrollView(@NonNull Context context){
        super(context);
        // Scaled to the device density rather than a fixed pixel count.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs){
        super(context,attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Masking strips the pointer index, so pointer-down and pointer-up events match none of
        // these cases and go straight to the base class.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE: {
                // Once a horizontal drag is detected, every later move in the gesture is left to
                // the child without consulting the base class.
                if (isDragging){// 如果正在拖动ViewPager，则不拦截
                    return false;
                }
                // 如果当前没有在拖动，则去判断是否满足拖动条件
                float moveX = ev.getX();
                float moveY = ev.getY();
                float dX = Math.abs(moveX - downX);
                float dY = Math.abs(moveY - downY);
                // Example with touchSlop 16: a move of dX 20 and dY 10 counts as horizontal. A
                // move of dX 20 and dY 25 does not, and the base class may start a vertical
                // scroll.
                if (dX > touchSlop && dX > dY){// 当水平方向移动超过最小距离，且水平移动大于垂直移动时，认为是拖动ViewPager，不拦截。
                    isDragging = true;
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_DOWN:
                // 记录按下时坐标
                downX = ev.getX();
                downY = ev.getY();
                // The down still reaches the base class below, which needs it to set up its own
                // drag tracking.
                isDragging = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
