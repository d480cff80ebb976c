/*
 * Center-crops an image for Glide and then redraws it with rounded corners and an optional
 * outline. Each instance converts its radius and border width from dp to pixels once, at
 * construction. transform copies those values into static fields under a class-wide lock, and the
 * static helpers read them back from there. A border is drawn only when the colour is not exactly
 * white.
 */
package app.drawing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class RoundedCenterCrop extends CenterCrop {

    /**
     * These fields are static and hold the values of the transform that is currently drawing; each
     * instance keeps its own values below.
     */
    public static float radius = 0.0F;//圆角的弧度
    public static int borderColor = Color.WHITE;//边框颜色
    public static float borderWidth = 0.0F; //边框宽度

    private final float mRadius;
    private final int mBorderColor;
    private final float mBorderWidth;

    public RoundedCenterCrop(Context context , float radius , @ColorInt int borderColor , float borderWidth) {
        super();
        // Density comes from Resources.getSystem(), so a radius of 8 on a density-3 screen becomes
        // 24 px.
        this.mRadius = radius * Resources.getSystem().getDisplayMetrics().density;
        this.mBorderColor = borderColor;
        this.mBorderWidth =  borderWidth * Resources.getSystem().getDisplayMetrics().density;
    }

    public static void drawRoundBorder( Canvas canvas , Paint paint , float width , float height,
            Paint borderPaint)
    {
        // The rectangle is inset by half the stroke because a stroke is centred on its path; with
        // borderWidth 6 the rectangle runs from 3 to width-3, so the outline stays inside the
        // bitmap.
        final float lineWidth = borderWidth / 2;
        //背景
        Path path = new Path();
        float[] radiusArray = new float[8];

        // Each of the four low bits stands for one corner and is read from the low end as i falls
        // from 3 to 0. Since 0x0f sets all four bits, every corner gets radius in both x and y.
        int bools = 0x0f;
        for(int i=3; i>=0; i--)
        {
            radiusArray[i * 2 + 1] = (bools & 0x1) > 0 ? radius : 0;
            radiusArray[i * 2] = (bools & 0x1) > 0 ? radius : 0;
            bools = bools >> 1;
        }
        RectF rect=new RectF(lineWidth, lineWidth, width - lineWidth, height - lineWidth);
        path.addRoundRect(rect, radiusArray, Path.Direction.CW);
        // The bitmap-shaded fill goes down first and the stroke second on the same path, so the
        // border lies over the image edge.
        canvas.drawPath(path, paint);
        canvas.drawPath(path, borderPaint);
    }


    /**
     * 处理用户提供的处理圆角的算法
     *
     * @param pool             Bitmap缓冲池
     * @param bitmap           源Bitmap
     * @return 处理后的Bitmap
     */
    public static Bitmap roundBitmap(BitmapPool pool , Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // A pooled bitmap of the same size is reused when one is available; otherwise a new one is
        // made. ARGB_8888 keeps alpha, so the area outside the rounded corners stays transparent.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth() , bitmap.getHeight() , Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // With CLAMP, source pixels are drawn at their own positions, so the rounded shape works
        // as a mask over the whole bitmap.
        paint.setShader(new BitmapShader(bitmap , BitmapShader.TileMode.CLAMP , BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // White means no border: the image is filled as a rounded rect with no inset.
        if (borderColor != Color.WHITE){
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //带抗锯齿
            borderPaint.setColor(borderColor); //设置边框颜色
            borderPaint.setStyle(Paint.Style.STROKE); //注意这里设置的style
            borderPaint.setStrokeWidth(borderWidth); //边框宽度
            drawRoundBorder(canvas,paint,bitmap.getWidth(), bitmap.getHeight(),borderPaint);
        }else{
            RectF rectF = new RectF(0f , 0f , bitmap.getWidth() , bitmap.getHeight());
            canvas.drawRoundRect(rectF , radius , radius , paint);
        }
        return result;
    }

    /**
     * 重写父类需要实现的方法，出入源Bitmap,返回一个处理后的Bitmap
     */
    @Override
    public Bitmap transform(BitmapPool pool , Bitmap toTransform , int outWidth , int outHeight) {
        // super.transform first crops to outWidth x outHeight, so the rounding works on the
        // cropped bitmap.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        // The lock makes writing the statics and reading them in roundBitmap one step, so
        // concurrent transforms with different settings cannot mix values.
        synchronized (RoundedCenterCrop.class) {
            radius = mRadius;
            borderColor = mBorderColor;
            borderWidth = mBorderWidth;
            return roundBitmap(pool , bitmap);
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
