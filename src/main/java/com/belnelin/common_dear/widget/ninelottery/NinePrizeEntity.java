/*
 * Holds one grid cell's prize: its image, title, price, id, image source and the rect set through
 * setRect, plus an optional callback that click invokes only when set.
 */
package com.belnelin.common_dear.widget.ninelottery;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.belnelin.common_dear.bean.BaseEntity;

public class NinePrizeEntity extends BaseEntity {
    public Bitmap bitmap;
    public String title;
    public float price;
    public int id;
    public String imgSrc;
    public Rect rect;

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public PrizeClickListener listener;

    public PrizeClickListener getListener() {
        return listener;
    }

    public void click() {
        if (listener != null) {
            listener.onClick();
        }
    }

    public void setListener(PrizeClickListener listener) {
        this.listener = listener;
    }

    public interface PrizeClickListener {
        void onClick();
    }

    /**
     * Uses mWidth for both axes, so with mWidth 300 a tap at (150, 150) hits, one at (150, 250)
     * misses, and points on a boundary such as x = 100 miss.
     */
    public boolean isClick(Point point, int mWidth) {
        boolean b1 = point.x > mWidth / 3;
        boolean b2 = point.x < mWidth / 3 * 2;
        boolean b3 = point.y > mWidth / 3;
        boolean b4 = point.y < mWidth / 3 * 2;
        return b1 & b2 & b3 & b4;
    }
}
