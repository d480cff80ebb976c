/*
 * Loops a shake animation on one view through a handler message. start schedules the message, each
 * delivery plays the animation and schedules the next, and stop removes the pending message and
 * cancels the animation.
 */
package app.shake;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.R;

import app.util.WeakHandler;

/**
 * Replays the shake animation on the target view every second.
 */
public class ShakeAnimator implements WeakHandler.MessageListener {
    public View target;
    public Animation shakeAnimation;
    public WeakHandler handler;

    public ShakeAnimator(Activity activity, @NonNull View target) {
        this.target = target;
        shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake);
        handler = new WeakHandler(this);
    }

    public void start() {
        // Removing first keeps repeated start calls from running parallel loops; the first shake
        // comes 200 ms later.
        handler.removeMessages(11101);
        handler.sendEmptyMessageDelayed(11101, 200L);
    }

    public void stop() {
        if (target != null)
            target.setAnimation(null);
        if (handler != null)
            handler.removeMessages(11101);
        if (shakeAnimation != null) {
            shakeAnimation.cancel();
        }
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == 11101) {
            // Keeps only one message pending; shakes land at about 200, 1200 and 2200 ms after
            // start.
            handler.removeMessages(11101);
            target.startAnimation(shakeAnimation);
            handler.sendEmptyMessageDelayed(11101, 1000L);
        }
    }
}
