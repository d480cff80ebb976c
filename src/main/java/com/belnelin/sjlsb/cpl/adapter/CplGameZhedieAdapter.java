/*
 * Backs the nested list inside each expanded ranked row of CplGameBangAdapter. Items whose view
 * type is 39 inflate a no-data row; all others inflate an item row that shows icon, title and
 * reward and, when tapped, hands the entity's jumpData to JumpHelper. CplGameBangAdapter fills it
 * either with an entity's nested list or with a single placeholder of type 39.
 */
package com.belnelin.sjlsb.cpl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.cpa.task.JumpHelper;
import app.image.ImageLoader;
import app.util.StringUtils;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.cpl.entity.CplGameBottomItemDataEntity;
import com.belnelin.sjlsb.databinding.ItemCplGameZhedieBinding;
import com.belnelin.sjlsb.databinding.ItemZhedieNoDataBinding;

public class CplGameZhedieAdapter extends BaseRcAdapter<CplGameBottomItemDataEntity> {

    public CplGameZhedieAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // 39 is the type CplGameBangAdapter gives its placeholder entity; every other type gets
        // the item layout.
        if (viewType == 39) {
            ItemZhedieNoDataBinding binding = ItemZhedieNoDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataNoDataViewHolder(binding);
        }
        ItemCplGameZhedieBinding binding = ItemCplGameZhedieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both holder kinds receive their item, though the no-data holder ignores it.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else if (holder instanceof DataNoDataViewHolder) {
            ((DataNoDataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    public class DataViewHolder extends BaseVH {
        public ItemCplGameZhedieBinding binding;
        public CplGameBottomItemDataEntity entity;

        public DataViewHolder(ItemCplGameZhedieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.contentLayout.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Reads jumpData from the entity of the last bind through its BaseEntity type;
            // JumpHelper decides what the jump does.
            JumpHelper.getInstance().handleJumpJson(activity, ((BaseEntity) entity).jumpData);
        }

        @Override
        public void bindData(Object obj, int position) {
            if (obj != null) {
                this.entity = (CplGameBottomItemDataEntity) obj;

                // A blank icon or title clears that view. The reward is always written,
                // with a plus and 2 decimals.
                if (StringUtils.isNotBlank(entity.icon)) {
                    ImageLoader.loadRoundedImage(activity, entity.icon, binding.image);
                } else {
                    binding.image.setImageDrawable(null);
                }
                if (StringUtils.isNotBlank(entity.title)) {
                    binding.subtitleText.setText(entity.title);
                } else {
                    binding.subtitleText.setText("");
                }
                // titleText carries the reward here, while subtitleText carries the entity's
                // title.
                binding.titleText.setText(String.format("+%s", StringUtils.formatMoney(entity.reward, 2)));
            }
        }

    }

    /**
     * Static because it uses nothing from the adapter; the row content comes entirely from its
     * layout.
     */
    public static class DataNoDataViewHolder extends BaseVH {

        public DataNoDataViewHolder(ItemZhedieNoDataBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bindData(Object obj, int position) {

        }

    }
}
