package com.belnelin.common_dear.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder: subclasses fill their views in bindData and may override the empty onClick.
 */
public abstract class BaseVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    public BaseVH(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindData(Object data, int pos);

    @Override
    public void onClick(View v) {
    }
}
