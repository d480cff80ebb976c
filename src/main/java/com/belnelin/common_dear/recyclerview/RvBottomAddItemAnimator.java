/*
 * An item animator built on BaseItemAnimator: a removed item slides down by its own height while
 * fading out, and an added item fades in where it stands.
 */
package com.belnelin.common_dear.recyclerview;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

public class RvBottomAddItemAnimator extends BaseItemAnimator {
    @Override
    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        // Removal uses the base class's per-holder delay, while the add animation below starts
        // with no delay.
        holder.itemView.animate()
                .translationY(holder.itemView.getHeight())
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(getInterpolator())
                .setListener(new DefaultRemoveAnimatorListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }

    @Override
    public void animateAddImpl(final RecyclerView.ViewHolder holder) {
        holder.itemView.animate()
                .translationY(0)
                .alpha(1)
                .setDuration(getAddDuration())
                .setInterpolator(getInterpolator())
                .setListener(new DefaultAddAnimatorListener(holder))
                .start();
    }

    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Translation starts at 0 and animateAddImpl also ends at 0, so adding an item is only a
        // fade from alpha 0 to 1.
        ViewCompat.setTranslationY(holder.itemView, 0);
        ViewCompat.setAlpha(holder.itemView, 0);
    }
}
