package app.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Text with one part drawn in its own colour.
 */
public class SpanUtil {

    public static final SpanUtil INSTANCE = new SpanUtil();

    /**
     * Colours the first occurrence of part in text; text without it comes back plain.
     */
    public SpannableString createSpan(String text, String part, int color) {
        SpannableString span = new SpannableString(text);
        int start = part == null ? -1 : text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
