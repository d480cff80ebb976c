/*
 * Shows welfare config entries as image-only tiles. Taps on the tile container go to
 * itemClickListener with the bound entity and its position. There is no quota check here: any
 * bound entry is forwarded as long as the listener has been assigned.
 */
package com.belnelin.sjlsb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItemWelfareConfigTwoBinding;
import com.belnelin.sjlsb.entity.WelfareConfigEntity;

import app.callback.HandleCallback;
import app.util.StringUtils;

public class WelfareConfigTwoAdapter extends BaseRcAdapter<WelfareConfigEntity> {

    /**
     * The constructor does not set this; callers assign it, and taps are dropped while it is null.
     */
    public HandleCallback itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        ((DataViewHolder) holder).bindData(datas.get(position), position);
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context, because the constructor passes no activity to the
        // base class.
        ItemWelfareConfigTwoBinding binding = ItemWelfareConfigTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    protected WelfareConfigTwoAdapter() {
        super(null);
    }

    public class DataViewHolder extends BaseVH {

        public ItemWelfareConfigTwoBinding binding;
        public WelfareConfigEntity entity;
        public int position;

        public DataViewHolder(ItemWelfareConfigTwoBinding b) {
            super(b.getRoot());
            binding = b;
            // Only the container view is clickable, not the whole root.
            binding.container.setOnClickListener(v -> handleClick(v));
        }

        private void handleClick(View v) {
            if (entity != null && itemClickListener != null) {
                itemClickListener.handle(entity, position);
            }
        }

        @Override
        public void bindData(Object obj, int position) {
            if (obj == null) return;
            entity = (WelfareConfigEntity) obj;
            this.position = position;
            if (StringUtils.isNotBlank(entity.logo)) {
                // Glide.with(view) ties the request to the view's host lifecycle. A blank logo
                // skips the load and leaves the view as it was.
                Glide.with(binding.imageView).load(entity.logo)
                        .into(binding.imageView);
            }

        }

        /**
         * Empty, because clicks are handled by the container listener set in the constructor.
         */
        @Override
        public void onClick(View v) {
        }
    }
}
