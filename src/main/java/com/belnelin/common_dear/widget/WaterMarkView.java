/*
 * Fills the view with a tilted grid of repeated text. onLayout sizes a drawing board at scale
 * times the view size. drawWatermark measures the text and works out how many copies fit the board
 * in each direction. It then centers the board on the view, rotates it by degrees and draws the
 * grid. Settings come from XML attributes at construction or from setParams, which triggers a
 * redraw. onMeasure sizes wrap_content from the board or from the last laid-out size.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.common_dear.R;

/**
 * 水印View.
 */
public class WaterMarkView extends View {
    /**
     * Board size in px; 300 holds only until the first layout replaces it with the view size times
     * scale.
     */
    public int canvasWidth = 300;//PX
    public int canvasHeight = 300;//PX
    public int viewWidth;//水印View的宽度.PX
    public int viewHeight;//水印View的高度.PX

    public String text = "可乐";//水印文字

    public float hSpace = 50;//文字之间的水平间距.PX
    public float vSpace = 20;//文字之间的垂直间距.PX

    /**
     * With 2 the board is twice the view in each direction and centered on it, so the rotated grid
     * still reaches the view's corners.
     */
    public int scale = 2;//画板相对于View的宽度和高度的倍数.
    public int degrees = -30;//绘制时文字字符串的起始角度
    public int bgColor = 0;//背景颜色
    public int textColor = Color.BLACK;//字颜色
    /**
     * Pixels, passed to Paint unchanged; the XML attribute is converted from its unit, but this
     * code default is raw px.
     */
    public float textSize = 13;//字体大小

    public WaterMarkView(@NonNull Context context) {
        this(context, null);
    }

    public WaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void drawWatermark(Canvas canvas) {
        Paint myPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect();
        myPaint.setTextSize(textSize);
        myPaint.getTextBounds(text, 0, text.length(), rect);
        int textWidth = rect.width();
        int textHeight = rect.height();

        float xSpace = textWidth + hSpace;
        float ySpace = textHeight + vSpace;
        // Counts round to the nearest whole copy. Example: a 720 px board with 60 px text and
        // hSpace 50 gives a 110 px step, 6.55, so 7 columns.
        int xCount = (int) (canvasWidth / xSpace + 0.5);//计算x轴方向文字的个数
        int yCount = (int) (canvasHeight / ySpace + 0.5);//计算y轴方向文字的个数
        float initSpaceX = hSpace / 2;//第一个文字左边初始x轴的间距部分
        // The first baseline sits textHeight plus half a gap down, so the first row lies inside
        // the board.
        float initSpaceY = vSpace / 2 + textHeight;

        // bgColor 0 is fully transparent and leaves whatever is behind the view visible.
        canvas.drawColor(bgColor);//背景色
        myPaint.setColor(textColor);//字颜色
        myPaint.setDither(true);
        myPaint.setFilterBitmap(true);
        canvas.save();
        // Centers the board on the view. Example: a 360 px view gives a 720 px board shifted by
        // -180, spanning -180 to 540 with its center at 180. The pivot (360,360) below is that
        // same point in shifted coordinates.
        canvas.translate(-(canvasWidth / 4), -(canvasHeight / 4));
        //三个参数:旋转角度,旋转轴的x值,旋转轴的y值,也是相对于画布的中心
        canvas.rotate(degrees, canvasWidth / 2, canvasHeight / 2);
        for (int i = 0; i < xCount; i++) {//循环绘制文字,直到超出画板的大小
            float xi = initSpaceX + i * xSpace;
            for (int j = 0; j < yCount; j++) {
                float yj = initSpaceY + j * ySpace;
                canvas.drawText(text, xi, yj, myPaint);
            }
        }
        canvas.restore();//恢复画布状态
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        // With no attributes, as in the one-argument constructor, the field defaults stay; the XML
        // defaults below repeat them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaterMarkView);
            String attrText = typedArray.getString(R.styleable.WaterMarkView_text);
            // 未设置文字时保留默认水印文字
            if (attrText != null) {
                text = attrText;
            }
            // getDimension converts dp or sp values to px.
            hSpace = typedArray.getDimension(R.styleable.WaterMarkView_hSpace, 50f);
            vSpace = typedArray.getDimension(R.styleable.WaterMarkView_vSpace, 20f);
            degrees = typedArray.getInteger(R.styleable.WaterMarkView_degrees, -30);
            bgColor = typedArray.getColor(R.styleable.WaterMarkView_bgColor, 0);
            textColor = typedArray.getColor(R.styleable.WaterMarkView_textColor, Color.BLACK);
            textSize = typedArray.getDimension(R.styleable.WaterMarkView_textSize, 13f);
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWatermark(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The board follows each layout, so the next draw after a resize uses the new board size.
        viewWidth = getWidth();//布局完成后才能获取到正确的值
        viewHeight = getHeight();
        canvasWidth = viewWidth * scale;
        canvasHeight = viewHeight * scale;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int valueWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int valueHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST (wrap_content) sizes use the board size before the first layout and the
        // laid-out view size after it, without clamping to the parent's limit. Otherwise the
        // size from super.onMeasure stands.
        int wrapWidth = viewWidth > 0 ? viewWidth : canvasWidth;
        int wrapHeight = viewHeight > 0 ? viewHeight : canvasHeight;
        if (modeWidth == MeasureSpec.AT_MOST && modeHeight == MeasureSpec.AT_MOST) {
            setMeasuredDimension(wrapWidth, wrapHeight);
        } else if (modeWidth == MeasureSpec.AT_MOST) {
            setMeasuredDimension(wrapWidth, valueHeight);
        } else if (modeHeight == MeasureSpec.AT_MOST) {
            setMeasuredDimension(valueWidth, wrapHeight);
        }
    }

    public void setParams(String text) {
        setParams(text, hSpace, vSpace);
    }

    public void setParams(String text, float hSpace, float vSpace) {
        setParams(text, hSpace, vSpace, degrees);
    }

    public void setParams(String text, float hSpace, float vSpace, int degrees) {
        setParams(text, hSpace, vSpace, degrees, bgColor, textColor, textSize);
    }

    /**
     * All shorter overloads end here, taking missing values from the current fields. invalidate
     * redraws at once, but the board size changes only on the next layout.
     */
    public void setParams(String text, float hSpace, float vSpace, int degrees, int bgColor, int textColor, float textSize) {
        this.text = text;
        this.hSpace = hSpace;
        this.vSpace = vSpace;
        this.degrees = degrees;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.textSize = textSize;
        invalidate();
    }
}
