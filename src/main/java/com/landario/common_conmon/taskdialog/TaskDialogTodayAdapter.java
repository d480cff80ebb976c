/*
 * Binds each step to a row of the today list. The layout receives the item, the total number of
 * items and the row's position, so its binding expressions can use all three.
 */
package com.landario.common_conmon.taskdialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.common_dear.R;

import com.belnelin.common_dear.bean.TaskDialogStepEntity;
import app.base.common.databinding.TaskDialogTodayBinding;

import org.jetbrains.annotations.NotNull;

public class TaskDialogTodayAdapter  extends BaseQuickAdapter<TaskDialogStepEntity, BaseDataBindingHolder<TaskDialogTodayBinding>> {
    public TaskDialogTodayAdapter() {
        super(R.layout.item_task_dialog_today);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<TaskDialogTodayBinding> baseViewHolder, TaskDialogStepEntity daily) {
        TaskDialogTodayBinding binding = baseViewHolder.getDataBinding();
        if (binding != null) {
            binding.setItem(daily);
            // Both values are read only when the row is bound, so a row that is not rebound after
            // the list changes keeps its old count and position.
            binding.setCount(getData().size());
            binding.setPosition(baseViewHolder.getLayoutPosition());
            binding.executePendingBindings();
        }
    }
}
