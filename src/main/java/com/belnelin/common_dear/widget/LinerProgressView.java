/*
 * Horizontal progress bar that doubles as a button with a centered label. setProgress, setBtn and
 * both setIsPause variants update the shared progress, preStr and paused fields, then invalidate.
 * onLayout caches width, height and the full-size rect for onDraw. For partial progress, onDraw
 * paints a solid background with a gradient bar slid in from the left; at -1 or 100 it paints the
 * gradient over the whole view. The text is drawn last, outside the saved layer.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.R;

import app.util.LogUtil;
import app.util.ScreenUtils;

public class LinerProgressView extends View {
    public int width, height;
    public RectF rect = new RectF();
    /**
     * -1 marks button mode; otherwise setProgress keeps the value within 0..100, though the
     * three-argument setIsPause stores its value as given.
     */
    public int progress = -1;// 0~100
    //顶角弧
    public int cornerRadius;
    public Paint paint;
    public int fontColor;
    /**
     * Built once, on the first draw, from the width and height cached at that moment.
     */
    public LinearGradient gradient;
    /**
     * SRC_ATOP paints the bar only where the background is already opaque, which clips the bar to
     * the rounded background.
     */
    public Xfermode xfermode;
    public int progressColor;
    public int fontSize = 10;
    public boolean fillet;
    /**
     * Created lazily in onDraw and dropped on detach, so it is rebuilt from the current fontSize
     * and fontColor after the view is reattached.
     */
    public Paint textPaint;
    public String preStr;
    /**
     * While paused, the caller's label is shown instead of the percentage. hasProgress becomes
     * true on each setProgress call and false on setIsHasProgress.
     */
    public boolean paused, hasProgress;

    /**
     * Reads no attributes here; xfermode stays null until onLayout sets it.
     */
    public LinerProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setStyle(Paint.Style.FILL);
    }

    public LinerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        // 此处做自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyProgressView);// attrs declare-styleable
        a.getInt(R.styleable.MyProgressView_bgcolor, getResources().getColor(R.color.soft));
        progressColor = a.getInt(R.styleable.MyProgressView_progresscolor, getResources().getColor(R.color.white));
        fontColor = a.getInt(R.styleable.MyProgressView_fontColor, getResources().getColor(R.color.white));
        // Both values are dimensions converted to pixels. fontSize defaults to 10 and is later
        // passed through ScreenUtils.scaleTextSize when the text paint is built.
        cornerRadius = a.getDimensionPixelSize(R.styleable.MyProgressView_round, 0);
        fontSize = a.getDimensionPixelSize(R.styleable.MyProgressView_fontSize, 10);
        fillet = a.getBoolean(R.styleable.MyProgressView_progressfillet, false);
        preStr = a.getString(R.styleable.MyProgressView_textcon);
        a.recycle();
        initPaint(context);

    }

    public LinerProgressView(Context context) {
        super(context);
        initPaint(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public boolean getIsHasProgress(){return (hasProgress);}

    @Override
    public void onDetachedFromWindow() {//通知view 1.可以执行所有cleanup操作  2.不应该再次执行任何渲染或计算
        textPaint = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gradient == null) {
            gradient = new LinearGradient(0f, 0f, width, height, new int[]{
                    getResources().getColor(R.color.commen_FF8474),
                    getResources().getColor(
                            R.color.commen_F55C50)}, null,
                    Shader.TileMode.CLAMP);
        }
        // Pixel end of the bar, rounded to the nearest pixel: progress 45 on a 150 px view gives
        // 0.45*150+0.5 = 68.0, so the bar ends at 68.
        int maxSize = (int) (progress * 1.0f / 100 * width + 0.5F);
        // 此处渐变的进度条是进度条在变
        int sc = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        // 画背景start
        if (progress != 100 && progress != -1) {
            // 背景色
            paint.setShader(null);
            paint.setColor(progressColor);
            RectF rect = new RectF(0, 0, width, height);

            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            // 画背景end
            paint.setXfermode(xfermode);
            // 画进度条
            paint.setShader(gradient);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (fillet && (cornerRadius > 0)) {
                    // The bar is a full-width rectangle shifted left so its right edge sits at
                    // maxSize. For example, maxSize 68 on width 150 spans -82 to 68. With fillet
                    // the right end is rounded, and the left end is clipped by the background.
                    canvas.drawRoundRect(new RectF(maxSize - width, 0, maxSize, height),
                            cornerRadius, cornerRadius, paint);
                } else {
                    canvas.drawRoundRect(new RectF(maxSize - width, 0, maxSize, height),
                            0, 0, paint);
                }
            } else {
                // Before API 21 the bar is a plain rectangle from 0 to maxSize.
                canvas.drawRect(0, 0, maxSize, height, paint);
            }
        } else {
            // Full state paints the gradient over the cached full-size rect. No transfer mode
            // applies here, because it is cleared after every draw.
            paint.setShader(gradient);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
        // Unless paused, any real progress replaces the label with the percentage, such as "45%";
        // paused or button mode keeps the caller's text.
        if ((!this.paused) && (progress != -1)) {
            preStr = progress + "%";
        }
        paint.setXfermode(null);
        // Restoring composites the layer onto the canvas, so the text that follows is drawn
        // normally on top of it.
        canvas.restoreToCount(sc);
        // 画文字
        LogUtil.error("text-----", preStr + "");
        if (!TextUtils.isEmpty(preStr)) {
            if (textPaint == null) {
                textPaint = new Paint();
                textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);// 设置画笔的锯齿效果
                textPaint.setTextAlign(Paint.Align.LEFT);// 左对齐
                textPaint.setTextSize(
                        ScreenUtils.scaleTextSize(
                                BaseApplication.getAppContext(),
                                fontSize));// 字体大小
                textPaint.setColor(fontColor);// 采用的颜色
            }
            float fontWidth = textPaint.measureText(preStr);// 测量字体宽度，我们需要根据字体的宽度设置在中间
            float x = (getWidth() - fontWidth)
                    / 2;
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            //y在baseline的下方，所以需要偏移高度获得中心位置
            float y = getHeight() / 2 + (Math.abs(fm.ascent) - fm.descent) / 2;
            canvas.drawText(preStr, x, y, textPaint);// 画出进度百分比
        }
    }

    // 布局发生变化后view本身的大小
    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recreated on every layout, which also covers the three-argument constructor that never
        // sets it.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        height = bottom - top;
        width = right - left;
        rect.set(0, 0, width, height);
    }

    /**
     * Switches to button mode: progress -1 hides the bar and the given text is shown unchanged.
     */
    public void setBtn(String btn) {
        progress = -1;
        preStr = btn;
        invalidate();
    }
    public void setIsHasProgress(){
        hasProgress = false;
    }
    public void setIsPause(boolean isPause, String str) {
        preStr = str;
        paused = isPause;
        invalidate();
    }
    public void setProgress(int progress) {
        hasProgress = true;
        // Negative values are ignored. An unchanged value is skipped, except 0, which always
        // redraws and clears paused. Values above 100 are clamped to 100.
        if ((progress == 0 || progress != this.progress) && progress >= 0) {
            this.paused = false;
            LogUtil.error("progress",
                    progress + "");
            if (progress > 100) {
                progress = 100;
            } else if (progress <= 0) {
                progress = 0;
            }
            this.progress = progress;
            invalidate();
        }
    }

    public void setMaxCount(int max){}

    public String getPreStr() {
        return preStr;
    }

    /**
     * Stores progress without the range check and clamping that setProgress applies.
     */
    public void setIsPause(boolean isPause, String str, int progress) {
        this.progress = progress;
        preStr = str;
        paused = isPause;
        invalidate();
    }
}
