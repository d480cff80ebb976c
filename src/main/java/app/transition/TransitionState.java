/*
 * Snapshot of an image transition: crop, start, end and final rectangles, a pivot, a scale and a
 * scale type. The constructor copies each rectangle and the pivot into the object's own instances
 * with set, so later changes to the arguments leave it unchanged. scale holds the end scale.
 */
package app.transition;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class TransitionState {

    public RectF startRect = new RectF();
    public RectF cropRect = new RectF();
    public RectF endRect = new RectF();
    public RectF finalRect = new RectF();
    public ImageView.ScaleType scaleType;
    public PointF pivot = new PointF();
    public float scale;

    public TransitionState(RectF cropRect, RectF startRect, RectF endRect,
                           RectF finalRect,
                           PointF pivot, float startScale,
                           float endScale, ImageView.ScaleType scaleType) {
        this.cropRect.set(cropRect);
        this.startRect.set(startRect);
        this.endRect.set(endRect);
        this.scaleType = scaleType;
        this.scale = endScale;
        this.finalRect.set(finalRect);
        this.pivot.set(pivot);
    }

}
