package com.belnelin.common_dear.recyclerview;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

/**
 * Removed items slide down by their own height while fading out; added items return to translation
 * 0 and fade in.
 */
public class RvBottomAddItemAnimator extends BaseItemAnimator {
    @Override
    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationY(holder.itemView.getHeight())
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(l)
                .setListener(new DefaultRemoveVpaListener(holder))
                .setStartDelay(p(holder))
                .start();
    }

    @Override
    public void animateAddImpl(final RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView)
                .translationY(0)
                .alpha(1)
                .setDuration(getAddDuration())
                .setInterpolator(l)
                .setListener(new DefaultAddVpaListener(holder))
                .start();
    }

    @Override
    public void r(RecyclerView.ViewHolder holder) {
        // Leaves the view at its resting position and fully transparent.
        ViewCompat.setTranslationY(holder.itemView, 0);
        ViewCompat.setAlpha(holder.itemView, 0);
    }
}
