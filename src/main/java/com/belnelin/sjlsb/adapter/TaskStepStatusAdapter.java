/*
 * Shows a strip of step markers through the BaseQuickAdapter library, one include_task_step_status
 * layout per TaskStepStatusEntity. isSelect sets the selected state of the check icon and title,
 * while leftSelect and rightSelect set it on the two connectors.
 */
package com.belnelin.sjlsb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.entity.TaskStepStatusEntity;
import com.belnelin.sjlsb.R;

public class TaskStepStatusAdapter extends BaseQuickAdapter<TaskStepStatusEntity, BaseViewHolder> {

    public TaskStepStatusAdapter() {
        super(R.layout.include_task_step_status);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TaskStepStatusEntity entity) {
        // The layout position decides which end connectors to hide.
        int position = holder.getLayoutPosition();
        View leftLine = holder.findView(R.id.backgroundView);
        View rightLine = holder.findView(R.id.overlayView);
        ImageView check = holder.findView(R.id.check);
        TextView titleText = holder.findView(R.id.titleText5);
        // If any of the four views is missing from the row, it is left unbound rather than
        // throwing.
        if (leftLine != null && check != null && rightLine != null && titleText != null) {
            check.setSelected(entity.isSelect);
            titleText.setSelected(entity.isSelect);
            leftLine.setSelected(entity.leftSelect);
            rightLine.setSelected(entity.rightSelect);
            leftLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            // Compared against the adapter's data size, so only the last marker loses its right
            // connector.
            rightLine.setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
            titleText.setText(entity.stepTitle);
        }

    }
}
