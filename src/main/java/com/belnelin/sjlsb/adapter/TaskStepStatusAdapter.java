package com.belnelin.sjlsb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.entity.TaskStepStatusEntity;

/**
 * Step indicator row. Each entity's flags drive the selected state of the check mark, the title
 * and both connector lines.
 */
public class TaskStepStatusAdapter extends BaseQuickAdapter<TaskStepStatusEntity, BaseViewHolder> {

    public TaskStepStatusAdapter() {
        super(2131493157);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TaskStepStatusEntity entity) {
        int position = holder.getLayoutPosition();
        View leftLine = holder.findView(2131299062);
        View rightLine = holder.findView(2131299071);
        ImageView check = holder.findView(2131296818);
        TextView titleText = holder.findView(2131298822);
        // If any expected view is missing from the layout, the whole row is left unbound.
        if (leftLine != null && check != null && rightLine != null && titleText != null) {
            check.setSelected(entity.isSelect);
            titleText.setSelected(entity.isSelect);
            leftLine.setSelected(entity.leftSelect);
            rightLine.setSelected(entity.rightSelect);
            // The outer connector lines are hidden on the first and last steps.
            leftLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            rightLine.setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
            titleText.setText(entity.stepTitle);
        }

    }
}
