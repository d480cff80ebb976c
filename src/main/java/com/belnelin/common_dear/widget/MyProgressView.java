/*
 * Paints a bar that is either a button with a centred label or a progress meter, drawing
 * everything itself because onDraw never calls the text view's own drawing. setProgress clamps a
 * percentage into progress and invalidates, setBtn and setText go back to label mode by setting
 * progress to -1, and setIsPause freezes the label so the percentage stops replacing it. onMeasure
 * stores the size that onDraw uses for its shapes, and onDraw creates Paint objects lazily, which
 * onDetachedFromWindow drops again.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belnelin.common_dear.R;

import app.util.LogUtil;

public class MyProgressView extends AppCompatTextView {

    public Paint backgroundPaint;
    public Paint progressPaint;
    public Paint textPaint;
    public Xfermode xfermode;
    /**
     * -1 means label mode, in which onDraw skips the fill layer and the percentage text;
     * setProgress keeps the value within 0 to 100.
     */
    public int progress = -1;

    public int bgColor;
    public int progressColor;
    public int fontColor;
    public int cornerRadius;
    /**
     * Label drawn centred; while progress is 0 or more and paused is false, onDraw replaces it
     * with the percentage, such as "40%".
     */
    public String preStr;
    public boolean progressFillet;
    public boolean hasProgress;
    public int fontSize;

    public boolean getIsHasProgress() {
        return hasProgress;
    }

    /**
     * Clears the flag; of the code here only setProgress sets it back to true.
     */
    public void setIsHasProgress() {
        hasProgress = false;
    }

    public int viewWidth;

    public int viewHeight;

    /**
     * This constructor reads no attributes and leaves xfermode null, so onDraw paints the bgColor
     * strip with ordinary blending.
     */
    public MyProgressView(Context context) {
        super(context);
        bgColor = getResources().getColor(R.color.soft);
        progressColor = getResources().getColor(R.color.white);
        fontColor = getResources().getColor(R.color.white);
        getResources().getColor(R.color.commen_999999);
        cornerRadius = 0;
        fontSize = 10;
    }
    public boolean paused;
    public MyProgressView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        bgColor = getResources().getColor(R.color.soft);
        progressColor = getResources().getColor(R.color.white);
        fontColor = getResources().getColor(R.color.white);
        getResources().getColor(R.color.commen_999999);
        cornerRadius = 0;
        fontSize = 10;

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

        // Colours are read as raw ints, while radius and font size are read as pixel dimensions;
        // the font size falls back to 12 here against 10 in the code-only constructor, and textcon
        // gives the first label.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyProgressView);
        bgColor = ta.getInt(R.styleable.MyProgressView_bgcolor, getResources().getColor(R.color.soft));
        progressColor = ta.getInt(R.styleable.MyProgressView_progresscolor, getResources().getColor(R.color.white));
        fontColor=ta.getInt(R.styleable.MyProgressView_fontColor,getResources().getColor(R.color.white));
        cornerRadius = ta.getDimensionPixelSize(R.styleable.MyProgressView_round, 0);
        fontSize = ta.getDimensionPixelSize(R.styleable.MyProgressView_fontSize, 12);
        progressFillet = ta.getBoolean(R.styleable.MyProgressView_progressfillet, false);
        preStr = ta.getString(R.styleable.MyProgressView_textcon);

        ta.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // onDraw rebuilds these on the next frame; textPaint takes fontSize and fontColor only
        // when it is rebuilt, so changes to those reach the text only after a fresh paint.
        backgroundPaint = null;
        progressPaint = null;
        textPaint = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int cornerRadius = this.cornerRadius;
        canvas.drawColor(Color.TRANSPARENT);
        if (backgroundPaint == null) {
            backgroundPaint = new Paint();
        }
        backgroundPaint.setColor(progress>0?progressColor:bgColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        //绘制背景
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP&&cornerRadius>0) {
            // The float-coordinate drawRoundRect exists from API 21, so older versions and a zero
            // radius fall back to a square rectangle.
            canvas.drawRoundRect(0, 0, viewWidth, viewHeight, cornerRadius, cornerRadius, backgroundPaint);
        }else {
            canvas.drawRect(0, 0, viewWidth, viewHeight, backgroundPaint);
        }
        backgroundPaint.setXfermode(xfermode);

        if (progress>-1) {
            if (progressPaint == null) {
                progressPaint = new Paint();
                progressPaint.setAntiAlias(true);
            }
            // Pixel edge of the share covered: progress 40 on a 300 px view gives 40 / 100 * 300 +
            // 0.5 = 120.5, truncated to 120.
            int tmpR = (int) (1.0f * progress / 100 * viewWidth + 0.5F);
            // The offscreen layer lets SRC_ATOP compare only against the full-width shape drawn
            // inside it, not against the canvas below; restoreToCount merges the layer back.
            int i = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
            //绘制进度
            progressPaint.setColor(progressColor);
            RectF progressRect = new RectF(0, 0, viewWidth, viewHeight);
            canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
            //绘制背景
            progressPaint.setXfermode(xfermode);
            progressPaint.setColor(bgColor);
            progressPaint.setStyle(Paint.Style.FILL);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (progressFillet && cornerRadius>0) {
                    // The bgColor rectangle spans tmpR - viewWidth to tmpR, so with 300 px and
                    // tmpR 120 it runs from -180 to 120: its left corners lie off-view, and only
                    // its right end is rounded when progressFillet is set.
                    canvas.drawRoundRect(new RectF(tmpR - viewWidth, 0, tmpR, viewHeight), cornerRadius, cornerRadius, progressPaint);
                }else {
                    canvas.drawRoundRect(new RectF(tmpR - viewWidth, 0, tmpR, viewHeight), 0, 0, progressPaint);
                }
            } else {
                canvas.drawRect(0, 0, tmpR, viewHeight, progressPaint);
            }
            if(!paused) {
                preStr = progress + "%";
            }
            // The next frame draws the base shape with this same paint into an empty layer, where
            // SRC_ATOP would leave nothing, so the mode must be cleared.
            progressPaint.setXfermode(null);
            canvas.restoreToCount(i);
        }
        if (!TextUtils.isEmpty(preStr)) {
            if (textPaint == null) {
                textPaint = new Paint();
                textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
                textPaint.setTextAlign(Paint.Align.LEFT);
                textPaint.setTextSize(fontSize);
                textPaint.setColor(fontColor);
            }
            float textWidth = textPaint.measureText(preStr);
            // x centres the measured width, and y places the baseline so the ascent-to-descent box
            // sits mid-height: height 40, ascent -10 and descent 3 give 20 + 3.5 = 23.5.
            float x = (getWidth() - textWidth) / 2;
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float y = getHeight() / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
            canvas.drawText(preStr, x, y, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();

        viewHeight = getMeasuredHeight();
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    /**
     * Back to label mode: progress -1 drops both the fill and the percentage, and the base colour
     * returns to bgColor.
     */
    public void setBtn(String preStr) {
        this.progress = -1;
        this.preStr = preStr;
        invalidate();
    }

    public void setProgress(int progress) {
        hasProgress = true;
        // Negative values are ignored, and so is a repeat of the current value unless it is 0.
        // hasProgress is set even for ignored calls, and an accepted call also ends a pause. For
        // example, 150 stores 100, and a later 150 passes again because it differs from the stored
        // 100.
        if ((0==progress||(progress != this.progress))&&progress>=0) {
            paused = false;
            LogUtil.error("progress",progress+"");
            if (progress > 100) {
                progress = 100;
            }else if (progress <= 0) {
                progress = 0;
            }
            this.progress=progress;
            invalidate();
        }


    }

    public String getPreStr() {
        return preStr;
    }

    /**
     * A String argument binds to this overload instead of the text view's setText(CharSequence),
     * so the text goes to preStr and the text view's own text stays as it was.
     */
    public void setText(String str) {
        setBtn(str);
    }
    public void setIsPause(boolean ispause,String str) {
        preStr=str;
         paused = ispause;
         invalidate();
    }
    public void setIsPause(boolean ispause,String str,int progress) {
        this.progress=progress;
        preStr=str;
        paused = ispause;
        invalidate();
    }
}
