/*
 * LinearLayout that paints a diagonal gradient behind its content whenever startColor is
 * non-empty. The gradient runs from the top-left corner to the bottom-right corner. Callers set
 * the public color strings and radius directly, and no setter triggers a redraw for them.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 能画背景渐变色的LinearLayout
 */
public class GradientLinearLayout extends LinearLayout {
    /**
     * Color strings in a form Color.parseColor accepts, such as "#FF8474"; a null or empty
     * startColor turns the gradient off.
     */
    public String startColor;
    public String endColor;
    public int cornerRadius;

    public GradientLinearLayout(Context context) {
        super(context);
        // Layouts skip onDraw by default, so clearing this flag is what lets the gradient appear.
        setWillNotDraw(false);
    }

    public GradientLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public GradientLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Children are drawn after onDraw returns, so the gradient ends up beneath them.
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        if (!TextUtils.isEmpty(startColor)) {
            Paint paint = new Paint();
            // The null positions spread the two colors evenly along the line from (0,0) to
            // (width,height), and CLAMP holds the end colors beyond that line.
            LinearGradient lg = new LinearGradient(0, 0, width, height, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}, null, Shader.TileMode.CLAMP);
            paint.setShader(lg);
            // The float drawRoundRect overload needs API 21, so older devices always get a square
            // rectangle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (cornerRadius > 0) {
                    canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
                } else {
                    canvas.drawRect(0, 0, width, height, paint);
                }
            } else {
                canvas.drawRect(0, 0, width, height, paint);
            }
        }
    }
}
