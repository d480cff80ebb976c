/*
 * RecyclerView item animator in which added items slide down from one item height above their slot
 * over 100 ms, while removed items jump below their slot and turn transparent at once.
 */
package com.belnelin.common_dear.utils;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

public class RvTopAddItemAnimator extends BaseItemAnimator {
    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Example: a 120-pixel item starts at translationY -120 and animates to 0; alpha is
        // already 1, so only its position changes.
        ViewCompat.setTranslationY(view, (-view.getHeight()));
        ViewCompat.setAlpha(holder.itemView, 1.0F);
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().translationY(0.0F).alpha(1.0F)
                .setDuration(100).setInterpolator(getInterpolator()).setListener(new BaseItemAnimator.DefaultAddAnimatorListener(holder))
                .setStartDelay(getAddDelay(holder)).start();
    }

    @Override
    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        // A duration of 0 makes the removal take effect immediately instead of animating.
        holder.itemView.animate().translationY((float) holder.itemView.getHeight()).alpha(0.0F).setDuration(0).setInterpolator(getInterpolator()).setListener(new BaseItemAnimator.DefaultRemoveAnimatorListener(holder)).start();
    }
}
