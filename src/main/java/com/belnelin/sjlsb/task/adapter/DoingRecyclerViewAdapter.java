/*
 * Lists unfinished tasks. For view type 0 it inflates a row showing each task's title, rounded
 * logo, earned sum and remaining days, and a tap on the row passes the task's jump data to
 * JumpHelper. Other view types are created by BaseRcAdapter.
 */
package com.belnelin.sjlsb.task.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItemDoingRecyclerviewBinding;

import app.util.ImageLoader;
import app.util.StringUtils;
import app.cpa.task.JumpHelper;

public class DoingRecyclerViewAdapter extends BaseRcAdapter<TaskNotDoneEntity> {

    public DoingRecyclerViewAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Holders of other types are not bound here.
        if (holder instanceof DataViewHolder) {
            TaskNotDoneEntity item = datas.get(position);
            ((DataViewHolder) holder).bindData(item, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 gets the task row, and every other type is left to the base adapter.
        if (viewType == 0) {
            ItemDoingRecyclerviewBinding binding = ItemDoingRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH {
        /**
         * Set on each bind, so a recycled holder's click always acts on the item it currently
         * shows.
         */
        public TaskNotDoneEntity entity;
        public ItemDoingRecyclerviewBinding binding;

        public DataViewHolder(ItemDoingRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is installed once per holder, and it reads entity only when the row is
            // tapped.
            binding.layout.setOnClickListener(v -> onJumpClick(v));
        }

        @Override
        public void onClick(View v) {

        }

        private void onJumpClick(View v) {
            // Before the first bind entity is null, so a tap does nothing.
            if (entity != null) {
                JumpHelper.getInstance().handleJumpJson(activity, entity.jumpData);
            }
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindData(Object data, int position) {
            if(data != null) {
                entity = (TaskNotDoneEntity) data;
                // A blank title or logo clears the view's current text or image.
                if (StringUtils.isNotBlank(entity.title)) {
                    binding.status.setText(entity.title);
                } else {
                    binding.status.setText("");
                }

                if (StringUtils.isNotBlank(entity.logo)) {
                    // The logo is loaded with an 8.0 corner radius.
                    ImageLoader.loadRoundedCorners(activity, entity.logo, binding.image, 8.0f);
                } else {
                    binding.image.setImageDrawable(null);
                }
                // For example, an oldRewardSum of 3.5 and a remainDay of 2 produce "已赚3.5元" and
                // "剩余2天".
                binding.title.setText("已赚" + entity.oldRewardSum + "元");
                binding.time.setText("剩余" + entity.remainDay + "天");
            }
        }
    }
}
