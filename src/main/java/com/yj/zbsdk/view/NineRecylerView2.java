package com.yj.zbsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/** The video grid of the manual appeal: it picks videos, under its own request code. */
public class NineRecylerView2 extends NineRecylerView {

    public NineRecylerView2(@NonNull Context context) {
        super(context);
    }

    public NineRecylerView2(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String mimeType() {
        return "video/*";
    }

    @Override
    protected int requestCode() {
        return REQUEST_VIDEO;
    }
}
