/*
 * Adapter for the unfinished-task list. View type 0 inflates a task row bound by DataViewHolder,
 * and other view types go to BaseRcAdapter. Each row shows the task's title, logo, oldRewardSum
 * and remainDay, and a tap on the row hands the entity's jumpData to JumpHelper.
 */
package com.belnelin.sjlsb.tasknotdone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItemTaskNotDoneBinding;

import app.util.ImageLoader;
import app.util.StringUtils;
import app.cpa.task.JumpHelper;

public class TaskNotDoneAdapter extends BaseRcAdapter<TaskNotDoneEntity> {
    public TaskNotDoneAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Only task rows are bound here; holders that the base class creates for other view types
        // are left untouched.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemTaskNotDoneBinding binding = ItemTaskNotDoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Holds the row binding and the entity last bound to it. entity stays null until bindData runs
     * with non-null data, so a tap before that does nothing.
     */
    public class DataViewHolder extends BaseVH {
        public ItemTaskNotDoneBinding binding;
        public TaskNotDoneEntity entity;

        public DataViewHolder(ItemTaskNotDoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.baseLayout.setOnClickListener(this::onItemClick);
        }

        /**
         * Left empty; row taps go through the baseLayout listener set in the constructor.
         */
        @Override
        public void onClick(View v) {

        }

        private void onItemClick(View view) {
            if (entity != null) {
                JumpHelper.getInstance().handleJumpJson(activity, ((BaseEntity) entity).jumpData);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                entity = (TaskNotDoneEntity) data;
                // Title and logo are set only when non-blank, and a blank value clears the view.
                if (StringUtils.isNotBlank(entity.title)) {
                    binding.title.setText(entity.title);
                } else {
                    binding.title.setText("");
                }
                if (StringUtils.isNotBlank(entity.logo)) {
                    ImageLoader.loadPlain(activity, entity.logo, binding.icon);
                } else {
                    // Clearing matters because a recycled holder would otherwise keep the previous
                    // row's image.
                    binding.icon.setImageDrawable(null);
                }
                // Both values are set through string concatenation, so these views are always
                // overwritten and never keep text from a previous row.
                binding.status.setText("" + entity.oldRewardSum);
                binding.time.setText("" + entity.remainDay);
            }
        }
    }
}
