/*
 * Swipe-to-refresh container that lets an outside delegate veto interception. Each intercept event
 * is first offered to the delegate. A true answer keeps the event flowing to the children;
 * otherwise the normal refresh gesture handling decides.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class AdvanceSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Optional; while it is null, interception behaves exactly as in SwipeRefreshLayout.
     */
    public InterceptDelegate preInterceptDelegate;

    public AdvanceSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration.get(context);
    }

    public AdvanceSwipeRefreshLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = preInterceptDelegate != null && preInterceptDelegate.intercept(ev);
        // 代理返回 true 时本控件不拦截，事件交给子 View
        if (intercept) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Replaces any earlier delegate; passing null restores the default interception.
     */
    public void setOnPreInterceptTouchEventDelegate(InterceptDelegate l) {
        preInterceptDelegate = l;
    }

    public interface InterceptDelegate {
        boolean intercept(MotionEvent ev);
    }
}
