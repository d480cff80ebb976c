/*
 * NestedScrollView whose scrolling can be switched off. While scrollingEnabled is false it neither
 * intercepts touches from its children nor handles touches itself, so every event is reported as
 * unconsumed.
 */
package com.belnelin.common_dear.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {

    // true if we can scroll. false if we cant
    public boolean scrollingEnabled = true;

    public LockableNestedScrollView(@NonNull Context context){
        super(context);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs){
        super(context,attrs);
    }

    public LockableNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        // Short-circuit: while disabled, the base class never sees the event, so its drag tracking
        // does not advance.
        if (scrollingEnabled && super.onInterceptTouchEvent(ev)){
            return true;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev){
        // Returning false while disabled tells the parent that the touch was not handled.
        if (scrollingEnabled && super.onTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    /**
     * Takes effect from the next touch event; a gesture already under way gets no further
     * scrolling from the base class.
     */
    public void setScrollingEnabled(boolean enabled){
        scrollingEnabled = enabled;
    }
}
