/*
 * Draws an image span centred on the middle of the text line instead of sitting on the baseline.
 */
package app.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context , int resourceId) {
        super(context , resourceId);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text , int start , int end , float x , int top , int y , int bottom , @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The middle of the text is the baseline plus half of descent + ascent, where ascent is
        // negative, and half the drawable height is then taken off. For example, y=100,
        // ascent=-40, descent=10 and bottom=20 give 170/2 - 10 = 75.
        int transy = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 - drawable
                .getBounds().bottom / 2;
        // Save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x , transy);
        drawable.draw(canvas);
        canvas.restore();

    }
}
