/*
 * A ViewPager that ignores the finger. It never intercepts and never handles touches, so children
 * still receive them and pages change only through setCurrentItem.
 */
package com.belnelin.common_dear.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
    @Override
    public void setCurrentItem(int item) {
        // The one-argument call jumps to the page without the smooth scroll; the two-argument
        // overload is not overridden and still animates when asked.
        super.setCurrentItem(item, false);
    }
}
