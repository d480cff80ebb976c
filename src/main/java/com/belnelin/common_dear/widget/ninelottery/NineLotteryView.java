/*
 * Paints a square prize grid once on a SurfaceView and turns a tap on its center cell into a start
 * event. setSize fixes the measured size, and setPrizes supplies the list and sets up a
 * transparent, top-level surface and a sound pool. surfaceCreated then draws the grid through
 * drawGrid. A center tap sets running and calls that entry's click callback; running blocks
 * further starts until setStartFlags or surfaceDestroyed clears it, and surfaceDestroyed also
 * releases the sound pool.
 */
package com.belnelin.common_dear.widget.ninelottery;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.belnelin.common_dear.R;

import java.io.IOException;
import java.util.List;

public class NineLotteryView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * boolean类型开始标志位
     */
    public boolean running;
    /**
     * 格子图片内部间距
     */
    public int inset = 6;
    /**
     * NinePrizeEntity为数据源
     */
    public List<NinePrizeEntity> prizes;
    /**
     * onMeasure宽高
     */
    public int width, height;
    /**
     * Drawn scaled into every cell except the center, which gets highlightBitmap; the initializer
     * runs after the superclass constructor, so getResources is usable here.
     */
    public Bitmap normalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_zhuanpan_a_one), highlightBitmap;
    public SurfaceHolder holder;

    public SoundPool soundPool;
    public int soundId;

    public NineLotteryView(Context context) {
        this(context, null);
    }

    public NineLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapFactory.decodeResource(getResources(), R.mipmap.bg_zhuanpan_a_three);
        highlightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.btn_zhuanpan_5click);
        holder = getHolder();
        holder.addCallback(this);
    }

    /**
     * onMeasure reports these values as-is, so the view measures 0 by 0 until this is called.
     */
    public void setSize(int w, int h) {
        this.width = w;
        this.height = h;
    }

    public void setStartFlags(boolean b) {
        running = b;
    }

    /**
     * 画出9宫格
     */
    public final void drawGrid(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawColor(Color.parseColor("#B26F31"));
        if (prizes == null) return;
        // Cells are a third of the measured width on both axes, whatever len is; len is the
        // integer square root of the prize count, so 9 prizes give 3 by 3, 8 give 2 by 2, and an
        // empty list draws only the background.
        int cellSize = getMeasuredWidth() / 3;
        int len = (int) Math.sqrt(prizes.size());
        for (int i = 0; i < len * len; i++) {
            // Cells run row-major from the top left: with width 300, no padding and inset 6, i = 5
            // gives column 2, row 1 and the rect (206, 106, 294, 194).
            int column = Math.abs(i) % len;
            int row = i / len;
            int innerLeft = getPaddingLeft() + column * cellSize;
            int innerTop = getPaddingTop() + row * cellSize;
            int innerRight = innerLeft + cellSize;
            int innerBottom = innerTop + cellSize;
            Rect rect = new Rect(innerLeft + inset, innerTop + inset, innerRight - inset, innerBottom - inset);
            if (i == len * len / 2) {
                canvas.drawBitmap(highlightBitmap, null, rect, null);
            } else {
                canvas.drawBitmap(normalBitmap, null, rect, null);
            }
        }
    }

    public void setOnTransferWinningListener(TransferWinningListener listener) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Canvas canvas = null;
        // Draws only once, at creation; if lockCanvas returns null, drawGrid throws into the catch
        // and nothing is posted.
        try {
            //1.获取画布
            canvas = this.holder.lockCanvas();
            //2.绘制
            drawGrid(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //3.释放画布
            if (canvas != null) {
                this.holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing running lets a later tap start again, and the sound pool is released along with
        // the surface.
        setStartFlags(false);
        if (soundPool != null) {
            soundPool.pause(soundId);
            soundPool.release();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 检查中心抽奖按钮不能作为中奖位置
     */
    public void setLottery(int keyIndex) {
        // With no prize list the check is skipped and any index is accepted.
        if (prizes != null) {
            // The center index depends only on the list size. 9 entries give 4, so keyIndex 4
            // throws.
            int len = Math.round(prizes.size() / 2);
            if (keyIndex == len)
                throw new RuntimeException("开始抽奖按钮不能设置为中奖位置！");
        }
    }

    public void setPrizes(List<NinePrizeEntity> prizes) {
        this.prizes = prizes;
        this.setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);//设置背景透明
        setZOrderMediaOverlay(true);//设置surfaceView在surface上一层显示
        //设置声音池
        if (soundPool != null) {
            soundPool.release();
        }
        // Allows up to 10 simultaneous streams on the system audio stream; if beep.ogg cannot be
        // opened, soundId keeps its previous value.
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        try {
            AssetFileDescriptor assetFileDescriptor = getContext().getAssets().openFd("beep.ogg");
            soundId = soundPool.load(assetFileDescriptor, 1);
            assetFileDescriptor.close();
        } catch (IOException e) {
            // 没有音效文件时忽略
        }
    }

    public interface TransferWinningListener {
    }

    /**
     * 点击中心抽奖按钮区域
     */
    public void handleTouch(MotionEvent event) {
        Point point = new Point((int) event.getX(), (int) event.getY());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (prizes != null && prizes.size() > 0) {
                // The center entry is at index size / 2, which is 4 for nine prizes, and the tap
                // is tested against the middle third of the width on both axes.
                int len = Math.round(prizes.size());
                NinePrizeEntity p = prizes.get(len / 2);
                // running blocks a second start while one is in progress, and it is set before the
                // callback runs.
                if (p.isClick(point, getMeasuredWidth()) && !running) {
                    // 标记开始并回调点击
                    setStartFlags(true);
                    p.click();
                }
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleTouch(event);
        return super.onTouchEvent(event);
    }
}
