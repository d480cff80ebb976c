/*
 * Slides a view horizontally over 200 ms until half of it sits past the right edge of the display,
 * or back to its laid-out position; the shared instance is created lazily.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

public class SlideAnimator {

    public static SlideAnimator instance;

    public static SlideAnimator getInstance() {
        if (instance == null) {
            synchronized (SlideAnimator.class) {
                if (instance == null) {
                    instance = new SlideAnimator();
                }
            }
        }
        return instance;
    }

    public void slideOutToEdge(Activity mActivity, View v) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int distance = dm.widthPixels - v.getRight();
        // Offset is the gap to the display's right edge plus half the width: display 1080, right
        // 1000, width 160 gives 80 + 80 = 160, leaving the left half visible.
        float offset = distance + (float) v.getWidth() / 2;
        ObjectAnimator anim = ObjectAnimator.ofFloat(v, "translationX", 0F, offset).setDuration(200L);
        anim.start();
    }

    public void slideInFromEdge(Activity mActivity, View v) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // getRight ignores translationX, so this offset equals the one slideOutToEdge used and the
        // view lands back at 0.
        int distance = dm.widthPixels - v.getRight();
        float offset = distance + (float) v.getWidth() / 2;
        ObjectAnimator anim = ObjectAnimator.ofFloat(v, "translationX", offset, 0F).setDuration(200L);
        anim.start();
    }
}
