/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no Maven registry serves: the members the
 * app calls. The stand-in adapts no density, so cancelling the adaptation puts the activity back on
 * the system density.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {

    private AutoSize() {
    }

    public static void cancelAdapt(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = system.density;
        metrics.densityDpi = system.densityDpi;
        metrics.scaledDensity = system.scaledDensity;
    }
}
