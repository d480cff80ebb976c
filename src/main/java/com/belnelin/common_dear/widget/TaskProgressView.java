/*
 * Draws a round progress badge. It paints a background disc, then a filled pie slice from twelve
 * o'clock clockwise in proportion to progress over max. A white inner disc covers all of the slice
 * except an 8 px ring, and the text "progress/max" is centered on top. setProgress stores both
 * values, turns them into sweepAngle and calls invalidate, and onDraw reads those fields on each
 * pass.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.R;

import app.util.ScreenUtils;

public class TaskProgressView extends View {

    // 一开始圆弧的位置
    public float startAngle = -90;
    // 圆弧从开始位置扫过的角度
    public float sweepAngle = 0f;
    /**
     * Shown as text before any setProgress call; sweepAngle stays 0 until then, so no slice is
     * drawn yet.
     */
    public int progress = 12;
    public int max = 42;

    public TaskProgressView(Context context) {
        super(context);
    }

    public TaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void onDraw(Canvas canvas) {

        // 获取view的宽度
        int mMeasuredWidth = getMeasuredWidth();
        // The diameter comes from the width alone, so the circles sit in the top square of a tall
        // view, while the text centers on the full height.
        int size = mMeasuredWidth;

        int center = size / 2;

        // 中心圆圈的半径
        int centerCircleRadius = center - 8;

        // 灰色背景
        Paint bgPaint = new Paint();
        bgPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#eaeaea"));
        bgPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center, center, center, bgPaint);

        // 进度扇形
        Paint arcPaint1 = new Paint();
        arcPaint1.setFlags(Paint.ANTI_ALIAS_FLAG);
        RectF rectFArc1 = new RectF();
        arcPaint1.setColor(getResources().getColor(R.color.soft));
        arcPaint1.setStyle(Paint.Style.FILL);
        rectFArc1.set(0, 0, size, size);

        // useCenter true fills a wedge back to the center; -90 degrees is twelve o'clock and a
        // positive sweep goes clockwise.
        canvas.drawArc(rectFArc1, startAngle, sweepAngle, true, arcPaint1);

        // 中心
        Paint arcPaint2 = new Paint();
        arcPaint2.setFlags(Paint.ANTI_ALIAS_FLAG);
        arcPaint2.setColor(getResources().getColor(R.color.white));
        arcPaint2.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center, center, centerCircleRadius, arcPaint2);

        // 绘制进度文字
        String text = progress + "/" + max;
        Paint textPaint = new Paint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float textSize = ScreenUtils.sp2px(BaseApplication.getAppContext(), 12);
        textPaint.setTextSize(textSize);
        textPaint.setColor(getResources().getColor(R.color.black));
        //计算字串的宽
        float textWidth = textPaint.measureText(text);
        //字串在画布上的x坐标
        float targetX = (getWidth() - textWidth) / 2;

        //调整字串在画布上的y值，使它垂直居中
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Puts the baseline half of (ascent magnitude minus descent) below the middle so the
        // glyphs center vertically; e.g. ascent -30 and descent 8 put it 11 px below the middle.
        float baseY = getHeight() / 2 + (Math.abs(fm.ascent) - fm.descent) / 2;

        canvas.drawText(text, targetX, baseY, textPaint);

    }

    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        // Float math keeps fractions: 12 of 42 gives about 102.9 degrees and 42 of 42 a full
        // circle. A max of 0 gives an infinite or NaN angle rather than an exception.
        sweepAngle = 360 * 1.0f * progress / max;
        invalidate();
    }
}
