/*
 * Converts dp to whole pixels, rounding to nearest; e.g. 100 dp at density 2.75 gives 275.
 */
package app.sytarex;

import android.content.Context;

public class DimensionUtils {
    // dp 转 px
    public static int dpToPx(Context context, float f) {
        return (int) (f * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
