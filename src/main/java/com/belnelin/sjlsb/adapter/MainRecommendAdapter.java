/*
 * Recommended task list. Each row shows the entity's title, a rounded icon and a reward string,
 * and a tap on the container hands the entity's jumpData to JumpHelper with the activity.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemHomeCommendBinding;
import com.belnelin.sjlsb.entity.TabHomeDoingListEntity;

import app.cpa.task.JumpHelper;
import app.util.ImageLoader;
import app.util.StringUtils;

public class MainRecommendAdapter extends BaseRcAdapter<TabHomeDoingListEntity> {

    public MainRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder)holder).bindData(datas.get(position), position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 becomes a recommendation row; other types come from the base adapter
        // and onBindViewHolder does not bind them.
        if (viewType == 0) {
            ItemHomeCommendBinding binding = ItemHomeCommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH {

        public ItemHomeCommendBinding binding;

        public TabHomeDoingListEntity entity;

        public DataViewHolder(ItemHomeCommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.container.setOnClickListener(this);
        }

        @Override
        public void bindData(Object obj, int pos) {
            entity = (TabHomeDoingListEntity) obj;

            // 标题
            if (StringUtils.isNotBlank(entity.title)) {
                binding.subtitleText.setText(entity.title);
            }
            // 图标
            if (StringUtils.isNotBlank(entity.icon)) {
                ImageLoader.loadRoundedCorners(activity, entity.icon, binding.imageView, 8f);
            }

            // 收益
            if (StringUtils.isNotBlank(entity.reward)) {
                binding.titleText.setText(entity.reward);
            }
        }

        @Override
        public void onClick(View view) {
            // entity is null until the first bind, so an early tap is ignored.
            if (view.getId() == R.id.container && entity != null) {
                JumpHelper.getInstance().handleJumpJson(activity, entity.jumpData);
            }
        }

    }



}
