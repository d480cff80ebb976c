package com.belnelin.common_dear.utils;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

public class RvTopAddItemAnimator extends BaseItemAnimator {
    @Override
    public void r(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Offset up by its own height; animateAddImpl brings translationY back to 0, so the item
        // slides down into place.
        ViewCompat.setTranslationY(view, (-view.getHeight()));
        ViewCompat.setAlpha(holder.itemView, 1.0F);
    }

    @Override
    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).translationY(0.0F).alpha(1.0F)
                .setDuration(100).setInterpolator(this.l).setListener(new BaseItemAnimator.DefaultAddVpaListener(holder))
                .setStartDelay(o(holder)).start();
    }

    @Override
    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        // Duration 0 makes the removal take effect at once, with no visible motion.
        ViewCompat.animate(holder.itemView).translationY((float) holder.itemView.getHeight()).alpha(0.0F).setDuration(0).setInterpolator(this.l).setListener(new BaseItemAnimator.DefaultRemoveVpaListener(holder)).start();
    }
}
