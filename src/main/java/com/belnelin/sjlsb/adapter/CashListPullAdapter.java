/*
 * Drives an endlessly scrolling banner list. The item count is reported as Integer.MAX_VALUE and
 * each position wraps onto the real list, so the same entries repeat in order. replaceItems swaps
 * the content and redraws, and each DataViewHolder shows a rounded avatar, a nickname line and an
 * amount in 元.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItemCashListPullBinding;

import app.image.ImageLoader;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CashListPullAdapter extends RecyclerView.Adapter<BaseVH> {
    public Activity activity;
    /**
     * Owned by the adapter: replaceItems copies into this list rather than keeping the caller's
     * list.
     */
    public List<CashBannerEntity> items;

    public CashListPullAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        // 无限循环滚动，按数据条数取模
        if (null != items && items.size() > 0) {
            // With 5 items, position 12 maps to index 2, and the holder receives that wrapped
            // index. With no items nothing is bound, and a recycled holder keeps its old content.
            position = position % items.size();
            holder.bindData(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCashListPullBinding pullBinding = ItemCashListPullBinding.inflate(LayoutInflater.from(activity), parent, false);
        DataViewHolder vh = new DataViewHolder(pullBinding);

        return vh;
    }

    @Override
    public int getItemCount() {
        // Lets the list scroll without reaching an end; the count stays the same even when items
        // is empty.
        return Integer.MAX_VALUE;
    }

    public void replaceItems(List<CashBannerEntity> items) {
        // Clearing before copying lets the caller keep or reuse its own list; a null argument
        // makes addAll throw after the clear, leaving the list empty.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class DataViewHolder extends BaseVH {
        public CashBannerEntity entity;
        public ItemCashListPullBinding binding;

        public DataViewHolder(ItemCashListPullBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindData(Object data, int position) {
            if (null != data) {
                entity = (CashBannerEntity) data;
                if (binding != null) {
                    ImageLoader.loadRoundedImage(activity, entity.getFaceUrl(), binding.image);
                    if (StringUtils.isNotBlank(entity.getNickName())) {
                        binding.primaryText.setText(String.format("%s 刚刚获得了", entity.getNickName()));
                    } else {
                        binding.primaryText.setText("");
                    }
                    // The amount from getNeedLingqian is shown as it is, followed by 元, with no
                    // formatting.
                    binding.secondaryText.setText(entity.getNeedLingqian() + "元");
                }
            }
        }
    }
}
