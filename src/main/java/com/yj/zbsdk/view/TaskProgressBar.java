package com.yj.zbsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The task's download progress, with the state of the download it shows. */
public class TaskProgressBar extends ProgressBar {

    private int state;

    public TaskProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
