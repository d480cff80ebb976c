/*
 * Callback that draws onto a canvas for a given rectangular region.
 */
package app.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface DrawCallback {
    void draw(Canvas src, RectF region);
}
