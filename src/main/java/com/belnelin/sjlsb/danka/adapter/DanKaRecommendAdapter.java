/*
 * Shows a list of recommended hot entries, each with a title and an image, and opens the matching
 * task when an entry's content area is tapped. onCreateViewHolder inflates one item binding per
 * holder. onBindViewHolder passes the item at the position to the holder's bindData. The holder
 * keeps that item, so its click handler knows which adid to open.
 */
package com.belnelin.sjlsb.danka.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.danka.DanKaRecommendResult;
import com.belnelin.sjlsb.databinding.ItemDankaHotBinding;

import app.util.ImageLoader;
import app.cpa.task.JumpHelper;

public class DanKaRecommendAdapter extends BaseRcAdapter<DanKaRecommendResult.DataDTO.HotlistDTO> {

    public DanKaRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // The base class binding runs first. The holder then binds the item only if it is this
        // adapter's DataViewHolder.
        super.onBindViewHolder(holder, position);
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(getItem(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        //解析布局
        ItemDankaHotBinding binding = ItemDankaHotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        //创建ViewHolder
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        public ItemDankaHotBinding binding;

        /**
         * This is the last item bound to this holder. It stays null until the first bindData,
         * which is why the click handler checks it before jumping.
         */
        public DanKaRecommendResult.DataDTO.HotlistDTO hotItem;

        public DataViewHolder(ItemDankaHotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            //给ContentView设置条目的点击事件
            binding.contentLayout.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            if(hotItem!=null){
                JumpHelper.getInstance().openDanKaTask(activity,hotItem.adid);
            }
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void bindData(Object data, int position) {
            // A null item returns early and leaves hotItem and the views as they were, so a tap
            // still opens the earlier entry.
            if (data == null) return;
            hotItem = (DanKaRecommendResult.DataDTO.HotlistDTO) data;
            binding.titleText.setText(hotItem.adname);
            ImageLoader.loadPlain(activity,hotItem.imgurl,binding.image);
        }
    }
}
