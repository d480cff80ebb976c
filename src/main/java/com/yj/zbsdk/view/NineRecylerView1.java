package com.yj.zbsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/** The picture grid of the manual appeal; the same as NineRecylerView. */
public class NineRecylerView1 extends NineRecylerView {

    public NineRecylerView1(@NonNull Context context) {
        super(context);
    }

    public NineRecylerView1(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
