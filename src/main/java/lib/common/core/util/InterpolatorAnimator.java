package lib.common.core.util;

import android.view.animation.Interpolator;

import com.belnelin.common_dear.utils.RvTopAddItemAnimator;

/**
 * The item animator of a ticker list that grows at the top (RvTopAddItemAnimator: an added item
 * slides down into place), moving with the given interpolator.
 */
public class InterpolatorAnimator extends RvTopAddItemAnimator {

    public InterpolatorAnimator(Interpolator interpolator) {
        setInterpolator(interpolator);
    }
}
