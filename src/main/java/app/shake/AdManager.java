package app.shake;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.belnelin.common_dear.R;

/**
 * The motions of the promoted spots: the pulsing reward buttons, the floating tree, the coin hop,
 * the floating icons that step aside while a list scrolls, and the shake of a field to look at.
 */
public class AdManager {

    public static volatile AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Pulses the view until it is detached; listener may be null.
     */
    public void show(Activity activity, View view, Animation.AnimationListener listener) {
        start(activity, view, R.anim.big_small, listener);
    }

    public void showFeedAd(Activity activity, View view, Animation.AnimationListener listener) {
        start(activity, view, R.anim.app_scale_point, listener);
    }

    /**
     * Lets the view float up and down.
     */
    public void bindAd(Activity activity, View view) {
        start(activity, view, R.anim.anim_bubble, null);
    }

    /**
     * One hop of the view; onTick runs when it has landed.
     */
    public void showAd(Activity activity, View view, TickCallback callback) {
        TranslateAnimation hop = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.3f);
        hop.setDuration(300);
        hop.setRepeatCount(1);
        hop.setRepeatMode(Animation.REVERSE);
        hop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (callback != null) {
                    callback.onTick();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(hop);
    }

    /**
     * Moves the view half its width to the right, out of the way.
     */
    public void slideOut(Activity activity, View view) {
        view.animate().translationX(view.getWidth() / 2f).setDuration(300).start();
    }

    public void slideIn(Activity activity, View view) {
        view.animate().translationX(0f).setDuration(300).start();
    }

    public void shake(Activity activity, View view) {
        start(activity, view, R.anim.shake, null);
    }

    private void start(Activity activity, View view, int anim, Animation.AnimationListener listener) {
        Animation animation = AnimationUtils.loadAnimation(activity, anim);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        view.startAnimation(animation);
    }
}
