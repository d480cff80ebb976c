/*
 * List of in-progress task entries. Each row shows a title, a rounded icon and a reward string.
 * The entity's type decides whether the reward appears in labelText next to a type icon or in
 * valueText. Tapping a row hands the entity's jumpData to JumpHelper with the activity.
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
import com.belnelin.sjlsb.databinding.ItemHomeIngBinding;
import com.belnelin.sjlsb.entity.TabHomeDoingListEntity;

import app.cpa.task.JumpHelper;
import app.util.ImageLoader;
import app.util.StringUtils;

public class MainIngAdapter extends BaseRcAdapter<TabHomeDoingListEntity> {

    public MainIngAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        // The base adapter's binding runs before this row's own bindData.
        super.onBindViewHolder(holder, position);
        if (holder instanceof DataViewHolder) {
            holder.bindData(datas.get(position), position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type is inflated as a task row.
        ItemHomeIngBinding binding = ItemHomeIngBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {

        public ItemHomeIngBinding binding;

        public TabHomeDoingListEntity entity;

        public DataViewHolder(ItemHomeIngBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.container.setOnClickListener(this);
        }

        @Override
        public void bindData(Object obj, int pos) {
            if (obj == null) {
                return;
            }
            entity = (TabHomeDoingListEntity) obj;

            // 标题
            if (StringUtils.isNotBlank(entity.title)) {
                binding.statusText.setText(entity.title);
            }
            // 图标
            if (StringUtils.isNotBlank(entity.icon)) {
                ImageLoader.loadRoundedCorners(activity, entity.icon, binding.iconSecond, 8f);
            }

            // 收益
            if (StringUtils.isNotBlank(entity.reward)) {
                // The reward goes into both views; the switch below decides which one is visible.
                binding.labelText.setText(entity.reward);
                binding.valueText.setText(entity.reward);
            }

            // Type 0 shows labelText with a coin icon, 3 shows labelText with the rmb icon, and 21
            // shows valueText with the draw_script icon. Type 1 and every other type show
            // valueText with no icon.
            switch (entity.type) {

                case 0:
                    binding.labelText.setVisibility(View.VISIBLE);
                    binding.valueText.setVisibility(View.GONE);
                    binding.iconFirst.setVisibility(View.VISIBLE);
                    binding.iconFirst.setImageResource(R.drawable.home_entry_coin);
                    break;
                case 3:
                    binding.labelText.setVisibility(View.VISIBLE);
                    binding.valueText.setVisibility(View.GONE);
                    binding.iconFirst.setImageResource(R.drawable.home_entry_rmb);
                    binding.iconFirst.setVisibility(View.VISIBLE);
                    break;
                case 21:
                    binding.labelText.setVisibility(View.GONE);
                    binding.valueText.setVisibility(View.VISIBLE);
                    binding.iconFirst.setVisibility(View.VISIBLE);
                    binding.iconFirst.setImageResource(R.drawable.draw_script);
                    break;
                case 1:
                    binding.labelText.setVisibility(View.GONE);
                    binding.valueText.setVisibility(View.VISIBLE);
                    binding.iconFirst.setVisibility(View.GONE);
                    break;
                default:
                    binding.labelText.setVisibility(View.GONE);
                    binding.valueText.setVisibility(View.VISIBLE);
                    binding.iconFirst.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.container && entity != null) {
                // Navigation is left to JumpHelper, which reads the entity's jumpData.
                JumpHelper.getInstance().handleJumpJson(activity, entity.jumpData);
            }
        }

    }

}
