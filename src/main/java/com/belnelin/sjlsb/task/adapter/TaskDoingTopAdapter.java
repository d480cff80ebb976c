/*
 * Binds a list of TaskEntity items into two row layouts picked by view type. Type 0 inflates
 * item_task_top into a DataViewHolder, type 22 inflates item_task_top_today into a DataTopHolder,
 * and any other type falls back to the base adapter for both creating and binding.
 * onBindViewHolder dispatches on the holder's class. Each holder reads its entity from the shared
 * datas list by position and sends a tap to JumpHelper.
 */
package com.belnelin.sjlsb.task.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTaskTopBinding;
import com.belnelin.sjlsb.databinding.ItemTaskTopTodayBinding;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.cpa.task.JumpHelper;
import app.util.ImageLoader;
import app.util.StringUtils;

public class TaskDoingTopAdapter extends BaseRcAdapter<TaskEntity> {
    public TaskDoingTopAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(final BaseVH holder, int position) {
        // Dispatch goes by holder class, not view type, so a holder that the base adapter built
        // for another type is also bound by the base.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder)holder).bindData(datas.get(position), position);
        } else if (holder instanceof DataTopHolder) {
            ((DataTopHolder)holder).bindData(datas.get(position), position);
        }else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseVH baseVH = null;
        switch (viewType) {
            case 0:
                ItemTaskTopBinding binding = ItemTaskTopBinding.bind(inflater.inflate(R.layout.item_task_top, parent, false));
                baseVH = new DataViewHolder(binding);
                break;
            case 22:
                ItemTaskTopTodayBinding bindingTop = ItemTaskTopTodayBinding.bind(inflater.inflate(R.layout.item_task_top_today, parent, false));
                baseVH = new DataTopHolder(bindingTop);
                break;
            default:
                baseVH = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return baseVH;
    }

    public class DataViewHolder extends BaseVH {
        public ItemTaskTopBinding binding;
        /**
         * Entity from the latest bind. The click handler starts this one, so a rebound holder
         * launches the item it currently shows.
         */
        public TaskEntity entity;
        public DataViewHolder(ItemTaskTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        @Override
        public void bindData(Object obj, int position) {
            if (null == obj) {
                return;
            }
            // obj only serves the null check; the entity itself is read again from datas at this
            // position.
            TaskEntity entity = datas.get(position);
            this.entity = entity;
            // An empty showTab falls back to the label "继续".
            binding.firstText.setText(TextUtils.isEmpty(this.entity.showTab) ? "继续" : this.entity.showTab);
            binding.thirdText.setText(this.entity.title);
            // With a blank logo nothing is loaded, so the image view keeps whatever it showed
            // before.
            if (StringUtils.isNotBlank(this.entity.logo)) {
                ImageLoader.loadPlain(activity, this.entity.logo, binding.avatarImage);
            }
            // nextStepMoney goes through StringUtils.formatMoney with 2 and is wrapped as "+" and
            // "元".
            binding.secondText.setText("+" + StringUtils.formatMoney(this.entity.nextStepMoney, 2)+"元");
            binding.getRoot().setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            JumpHelper.getInstance().startTask(activity, entity);
        }
    }

    public class DataTopHolder extends BaseVH {
        public ItemTaskTopTodayBinding binding;
        public TaskEntity entity;
        public DataTopHolder(ItemTaskTopTodayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        @Override
        public void bindData(Object obj, int position) {
            if (null == obj) {
                return;
            }
            entity = datas.get(position);
            // A blank todayTaskPrize shows "+0"; any other value is shown unchanged.
            if (StringUtils.isNotBlank(entity.todayTaskPrize)) {
                binding.todayText.setText(entity.todayTaskPrize);
            } else {
                binding.todayText.setText("+0");
            }
            binding.getRoot().setOnClickListener(v -> onTodayClick(v));
        }

        /**
         * Calls JumpHelper.startTodayTaskAt with index 0 for every tap, whatever entity is bound.
         */
        private void onTodayClick(View v) {
            JumpHelper.getInstance().startTodayTaskAt(activity, 0);
        }
    }
}
