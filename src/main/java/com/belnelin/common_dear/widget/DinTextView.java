/*
 * Text view that replaces its typeface with a bold font loaded from the app's assets. The two
 * shorter constructors chain to the three-argument one, so the font is loaded once per instance.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class DinTextView extends AppCompatTextView {

    public DinTextView(Context context) {
        this(context, null);
    }

    public DinTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DinTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadTypeface(context, attrs);
    }

    /**
     * Any failure to open or parse the asset is printed and swallowed, which leaves the default
     * typeface in place. The attrs argument is not read.
     */
    public final void loadTypeface(Context context, @Nullable AttributeSet attrs) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "din_alternate_bold.ttf");
            setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
