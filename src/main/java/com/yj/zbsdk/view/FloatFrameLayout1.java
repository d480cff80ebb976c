package com.yj.zbsdk.view;

import android.content.Context;
import android.util.AttributeSet;

/** The order screen's floating button; the same as FloatFrameLayout. */
public class FloatFrameLayout1 extends FloatFrameLayout {

    public FloatFrameLayout1(Context context) {
        super(context);
    }

    public FloatFrameLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
