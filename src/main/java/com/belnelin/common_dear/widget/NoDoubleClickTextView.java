/*
 * A text view that ignores taps repeated within clickInterval ms. A release arriving too soon is
 * handed to AppCompatTextView as a cancel, so the press finishes without a click, and every other
 * action is forwarded as it came.
 */
package com.belnelin.common_dear.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.belnelin.common_dear.R;

public class NoDoubleClickTextView extends AppCompatTextView {
    /**
     * Milliseconds, taken from tv_click_time in the two-argument constructor only; the code and
     * three-argument constructors keep 1000. A value of 0 lets every release through.
     */
    public int clickInterval = 1000;
    /**
     * Zero at first, so the first release is not dropped.
     */
    public long lastClickTime;
    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoDoubleClickTextView);
        clickInterval = a.getInt(R.styleable.NoDoubleClickTextView_tv_click_time, 1000);
        a.recycle();
    }

    public NoDoubleClickTextView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                long currentTime = System.currentTimeMillis();
                // The dropped release reaches super only as a cancel, so no click fires. Only accepted
                // releases move lastClickTime. With an interval of 1000 and acceptance at 5000, an
                // UP at 5800 is dropped and one at 6000 passes.
                if (currentTime - lastClickTime < clickInterval) {
                    // The cancel is set on a copy to leave the original event untouched; the copy
                    // is recycled, and true keeps the release from producing a click.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                } else {
                    lastClickTime = currentTime;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return super.onTouchEvent(event);
    }
}
