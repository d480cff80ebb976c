package lib.common.core.widget.lottery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The nine-grid lottery: 3x3 cells, the middle one the draw button. startRotate runs the light
 * round the eight outer cells (at least three rounds) and stops it on the given cell, then tells
 * the winning listener.
 */
public class NineLuckyView extends View {
    /** The outer cells in the order the light runs, clockwise from the top left. */
    private static final int[] RING = {0, 1, 2, 5, 8, 7, 6, 3};
    private static final long STEP_MS = 60;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PrizeItem> prizes = new ArrayList<>();
    private OnTransferWinningListener listener;
    private boolean started;
    private int light = -1;

    public interface OnTransferWinningListener {
        void onWinning(int position);
    }

    public NineLuckyView(Context context) {
        super(context);
    }

    public NineLuckyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSize(int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && width > 0 && height > 0) {
            lp.width = width;
            lp.height = height;
            setLayoutParams(lp);
        }
    }

    public void setPrizes(List<PrizeItem> items) {
        prizes.clear();
        prizes.addAll(items);
    }

    public void refresh() {
        invalidate();
    }

    /** True while a draw runs: the draw button does not react then. */
    public void setStartFlags(boolean started) {
        this.started = started;
    }

    public void setOnTransferWinningListener(OnTransferWinningListener listener) {
        this.listener = listener;
    }

    /** Runs the light and stops it on cell position (0-8, not the middle one). */
    public void startRotate(int position) {
        int stop = 0;
        for (int i = 0; i < RING.length; i++) {
            if (RING[i] == position) {
                stop = i;
            }
        }
        step(0, 3 * RING.length + stop, position);
    }

    private void step(int done, int total, int position) {
        light = RING[done % RING.length];
        invalidate();
        if (done < total) {
            postDelayed(() -> step(done + 1, total, position), STEP_MS);
        } else if (listener != null) {
            listener.onWinning(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int cell = cellAt(event.getX(), event.getY());
            if (cell >= 0 && cell < prizes.size() && prizes.get(cell).clickListener != null && !started) {
                performClick();
                prizes.get(cell).clickListener.onClick();
            }
        }
        return true;
    }

    private int cellAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0 || x < 0 || y < 0) {
            return -1;
        }
        int col = Math.min(2, (int) (x * 3 / getWidth()));
        int row = Math.min(2, (int) (y * 3 / getHeight()));
        return row * 3 + col;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 3f, h = getHeight() / 3f;
        for (int i = 0; i < prizes.size() && i < 9; i++) {
            float left = (i % 3) * w, top = (i / 3) * h;
            paint.setColor(i == 4 ? Color.parseColor("#E53935") : i == light ? Color.parseColor("#FFD54F") : Color.parseColor("#FFF3E0"));
            canvas.drawRect(left + 4, top + 4, left + w - 4, top + h - 4, paint);
            PrizeItem item = prizes.get(i);
            if (item.bitmap != null) {
                canvas.drawBitmap(item.bitmap, null, new android.graphics.RectF(left + w / 4, top + h / 8, left + w * 3 / 4, top + h * 5 / 8), paint);
            }
            if (item.title != null) {
                // The prize's name under its picture.
                paint.setColor(Color.parseColor("#5D4037"));
                paint.setTextSize(h / 7);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(item.title, left + w / 2, top + h * 7 / 8, paint);
            }
            if (i == 4) {
                // The draw button's word.
                paint.setColor(Color.WHITE);
                paint.setTextSize(h / 4);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText("抽奖", left + w / 2, top + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }
}
