/*
 * A clickable text span that draws in a fixed colour and passes each click, together with the span
 * itself, to a listener, so one listener can tell several spans apart.
 */
package app.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/*
 * Clickable span drawn in a fixed colour, without underline, shadow or background.
 */
public class ColorClickableSpan extends ClickableSpan {

    public int color;
    public OnSpanClickListener listener;

    public ColorClickableSpan(int color, OnSpanClickListener listener){
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if(listener != null){
            // Passes this span so the listener can read its colour or the fields of a subclass.
            listener.onSpanClick(widget, this);
        }else{
            // With no listener, the click is only logged.
            LogUtil.error("ClickableSpan", "listener was null");
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the link colour and underline first; the lines below override them.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.clearShadowLayer();
        ds.setUnderlineText(false);
        ds.bgColor = Color.TRANSPARENT; // no background colour
    }

    /**
     * Typed on the span class, so a listener for a subclass receives that subclass.
     */
    public interface OnSpanClickListener<T extends ColorClickableSpan>{
        void onSpanClick(View widget, T span);
    }
}
