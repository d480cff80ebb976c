/*
 * RelativeLayout that the user can drag around the screen, kept within the screen width and below
 * the status bar. onMeasure caches the screen width, status-bar height and usable height.
 * onTouchEvent records the grab offset on down and moves the view with layout() on each move. On
 * up, if the finger travelled more than touchSlop, it stores the position as margins and reports
 * it to the listener. The context must be an Activity, because onMeasure casts it.
 */
package com.belnelin.common_dear.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.util.ScreenUtils;

public class MyDragView1 extends RelativeLayout {

    public Context context;

    /**
     * Pixels the finger may travel between down and up before the gesture counts as a drag rather
     * than a tap.
     */
    public int touchSlop = 5;//设置的误差范围

    public MyDragView1(Context context) {
        super(context, null);
        this.context = context;
    }

    public MyDragView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public int downX;
    public int downY;

    // 每次点击的时候位于childview中的位置
    public int[] touchOffset = {0, 0};

    // 屏幕宽度,内容高度,x轴,y轴
    public int screenWidth, contentHeight, left, top;

    //状态栏高度
    public int topInset;

    /**
     * 此方法用来获取该组件的宽度和高度,并为屏幕宽高和控件的初始位置做准备
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 得到控件的宽和高
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // 得到屏幕的宽和高
        screenWidth = ScreenUtils.getScreenWidth((Activity)context);
        topInset = ScreenUtils.getStatusBarHeight((Activity)context);
        contentHeight = ScreenUtils.getScreenHeight((Activity)context) - topInset;
    }

    /**
     * 触摸事件处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Raw coordinates are relative to the screen, so moving the view during the drag does not
        // shift them.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Example: screenWidth 1080, view width 200, raw x 1100 and offset 50 give left
                // 1050, which is clamped to 880.
                left = x - touchOffset[0];
                top = y - touchOffset[1];
                if (left < 0)//左边越界
                {
                    left = 0;
                }
                if (left > screenWidth - getWidth())//右边越界
                {
                    left = screenWidth - getWidth();
                }
                if (top < topInset)//上面越界
                {
                    top = topInset;
                }
                // The bottom clamp runs last. If the view is taller than the space between
                // topInset and contentHeight, top ends at contentHeight minus the height, even
                // above topInset.
                if (top > contentHeight - getHeight())//下面越界
                {
                    top = contentHeight - getHeight();
                }
                // layout() moves the view at once; the margins set on up are what carry the
                // position into later layout passes.
                layout(left, top, left + getWidth(), top + getHeight());
                break;
            // Down falls through to the base handler, which returns true only for a clickable
            // view; otherwise no move or up events follow.
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                touchOffset[0] = (int) event.getX();
                touchOffset[1] = y - getTop();
                break;
            case MotionEvent.ACTION_UP:
                // Taps within touchSlop on both axes go to the base handler, so click handling
                // still works; a drag consumes the up and returns true.
                if (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop) {
                    // LayoutParams here is RelativeLayout.LayoutParams, so the parent must accept
                    // that type; any other settings in the previous params are replaced.
                    LayoutParams params = new LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT);
                    params.setMargins(getLeft(), getTop(), 0, 0);
                    setLayoutParams(params);
                    result = true;
                    if (positionListener!= null)positionListener.onDragFinished(getLeft(), getTop());
                }
                break;
        }
        if (!result) {
            return super.onTouchEvent(event);
        }
        return true;
    }

    public void setScreen(PositionListener positionListener){
        this.positionListener = positionListener;
    }

    /**
     * Also replaces the tap threshold, in pixels.
     */
    public void setScreen(PositionListener positionListener, int touchSlop){
        this.positionListener = positionListener;
        this.touchSlop = touchSlop;
    }

    public PositionListener positionListener;
    public interface PositionListener{
        void onDragFinished(int x, int y);
    }
}
