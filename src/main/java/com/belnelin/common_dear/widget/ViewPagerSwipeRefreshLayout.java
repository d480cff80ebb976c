/*
 * A SwipeRefreshLayout that stops intercepting once a drag is clearly horizontal. A
 * sideways-scrolling child such as a ViewPager then keeps the gesture, while vertical pulls still
 * reach the refresh handling. DOWN stores the press point, and each MOVE measures its distance
 * from that point. handlingHorizontal keeps the decision until the next DOWN, UP or CANCEL.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 解决横向滑动不能切换ViewPager 优先级.
 */

public class ViewPagerSwipeRefreshLayout extends SwipeRefreshLayout {
    public float downX = 0, downY = 0; // 按下的坐标
    public boolean handlingHorizontal;
    /**
     * Set only in the two-argument constructor; with the one-argument constructor it stays 0, so
     * any sideways-leaning move past 0 px counts as horizontal.
     */
    public int touchSlop;

    public ViewPagerSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public ViewPagerSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();//可以拖动的最小值
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {

            case MotionEvent.ACTION_DOWN://按下的时候不拦截，否则后续的事件都不会拿到了
                downX = ev.getX();
                downY = ev.getY();
                handlingHorizontal = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handlingHorizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //已经正在处理水平框架的滑动
                if (handlingHorizontal) return false;//由viewpager处理
                //拿到当前坐标
                float currentX = ev.getX();
                float currentY = ev.getY();
                //求出按下的坐标到当前坐标的xy偏移量
                float offsetX = Math.abs(currentX - downX);
                float offsetY = Math.abs(currentY - downY);
                //x方向移动的距离大于可以拖动的距离，x移动的距离大于y移动的距离。水平框架自己处理
                if (offsetX > touchSlop && offsetX > offsetY) {
                    handlingHorizontal = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
