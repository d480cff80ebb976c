package com.yj.zbsdk.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The floating round button of the order screens (such as 申诉): its name, and a red dot that
 * tells of news behind it.
 */
public class FloatFrameLayout extends FrameLayout {

    private final TextView name;
    private final View dot;

    public FloatFrameLayout(Context context) {
        this(context, null);
    }

    public FloatFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setTextColor(Color.WHITE);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.parseColor("#2F7BFF"));
        name.setBackground(round);
        addView(name, new LayoutParams(size, size));
        dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        addView(dot, new LayoutParams(size / 5, size / 5, Gravity.END | Gravity.TOP));
    }

    public void setName(String text) {
        name.setText(text);
    }

    public void setNumVisible(boolean visible) {
        dot.setVisibility(visible ? VISIBLE : GONE);
    }
}
