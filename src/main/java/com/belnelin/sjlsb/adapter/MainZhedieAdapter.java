/*
 * Nested list shown inside an expanded ranking row. It has two row kinds: view type 0 shows an
 * item's icon, title and count and opens its jumpData through JumpHelper when tapped, and view
 * type 39 inflates a static no-data layout. onBindViewHolder sends each holder its data by
 * instanceof checks, and the placeholder holder ignores it.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemHomeZhedieBinding;
import com.belnelin.sjlsb.databinding.ItemZhedieNoDataBinding;
import com.belnelin.sjlsb.entity.HomeZhedieEntity;

import app.cpa.task.JumpHelper;
import app.util.ImageLoader;
import app.util.StringUtils;

public class MainZhedieAdapter extends BaseRcAdapter<HomeZhedieEntity> {

    public MainZhedieAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder)holder).bindData(datas.get(position), position);
        }
        else if (holder instanceof DataNoDataViewHolder) {
            ((DataNoDataViewHolder)holder).bindData(datas.get(position), position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 39 is the type used for the placeholder that MainBangAdapter inserts when an entry has
        // no items.
        if (viewType == 0) {
            ItemHomeZhedieBinding binding = ItemHomeZhedieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
        else if (viewType == 39) {
            ItemZhedieNoDataBinding binding = ItemZhedieNoDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataNoDataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Static placeholder row: it keeps no binding and both its bind and click handlers do nothing.
     */
    public class DataNoDataViewHolder extends BaseVH {

        public DataNoDataViewHolder(ItemZhedieNoDataBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bindData(Object obj, int pos) {

        }

        @Override
        public void onClick(View view) {

        }
    }

    public class DataViewHolder extends BaseVH {

        public ItemHomeZhedieBinding binding;

        public HomeZhedieEntity entity;

        public DataViewHolder(ItemHomeZhedieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.container.setOnClickListener(this);
        }

        @Override
        public void bindData(Object obj, int pos) {
            if (obj == null) {
                return;
            }
            entity = (HomeZhedieEntity) obj;

            // 图标
            if (StringUtils.isNotBlank(entity.icon)) {
                ImageLoader.loadRoundedCorners(activity, entity.icon, binding.iconImage, 8f);
            }
            // 标题
            if (StringUtils.isNotBlank(entity.title)) {
                binding.subtitleText.setText(entity.title);
            }
            // 数量
            if (StringUtils.isNotBlank(entity.num)) {
                binding.titleText.setText(entity.num);
            }

        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.container && entity != null) {
                // jumpData is read through the BaseEntity type before being passed to JumpHelper.
                JumpHelper.getInstance().handleJumpJson(activity, ((BaseEntity) entity).jumpData);
            }
        }

    }

}
