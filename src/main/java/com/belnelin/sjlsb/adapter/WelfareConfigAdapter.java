/*
 * Shows welfare config entries as rows of icon and title, and passes row taps to the
 * HandleCallback given at construction. onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder hands the entity at that position to the holder. The holder keeps the entity
 * and its position so the click handler can pass both on. A tap is forwarded only while the
 * entry's daily quota has uses left; otherwise the entry's tips message is shown as a toast.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItmeWelfareConfigBinding;
import com.belnelin.sjlsb.entity.ConfigDataEntity;
import com.belnelin.sjlsb.entity.WelfareConfigEntity;

import app.callback.HandleCallback;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;

public class WelfareConfigAdapter extends BaseRcAdapter<WelfareConfigEntity> {

    /**
     * May be null, in which case handleClick ignores taps.
     */
    public final HandleCallback itemClickListener;

    public WelfareConfigAdapter(Activity activity, HandleCallback callback) {
        super(activity);
        this.itemClickListener = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        // The base-class binding runs before the holder's own bindData.
        super.onBindViewHolder(holder, position);
        ((DataViewHolder) holder).bindData(datas.get(position), position);
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItmeWelfareConfigBinding binding = ItmeWelfareConfigBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {

        public ItmeWelfareConfigBinding binding;
        public WelfareConfigEntity entity;
        public int position;

        public DataViewHolder(ItmeWelfareConfigBinding b) {
            super(b.getRoot());
            binding = b;
            // One listener is set once per holder. It reads entity and position at tap time, so it
            // follows whichever item was bound last.
            binding.getRoot().setOnClickListener(this::handleClick);
        }

        private void handleClick(View v) {
            if (entity != null && itemClickListener != null) {
                ConfigDataEntity configDataEntity = entity.configDataEntity;
                if (configDataEntity != null) {
                    // Remaining uses are clamped at zero. For example, count 3 and todayCount 5
                    // give 0, so the tips toast is shown instead of calling the callback.
                    int remain = Math.max(configDataEntity.count - configDataEntity.todayCount, 0);
                    if (remain > 0) {
                        itemClickListener.handle(entity, position);
                    } else {
                        ToastUtils.showNonErrorToast(entity.configDataEntity.tipsMsg);
                    }
                } else {
                    // Entries without quota data are always forwarded.
                    itemClickListener.handle(entity, position);
                }
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object obj, int position) {
            if (obj == null) return;
            this.position = position;
            entity = (WelfareConfigEntity) obj;
            // There is no else branch, so a blank logo or title leaves that view unchanged.
            if (StringUtils.isNotBlank(entity.logo))
                ImageLoader.loadPlain(activity, entity.logo, binding.icon);
            if (StringUtils.isNotBlank(entity.title)) {
                binding.text.setText(entity.title);
            }
        }
    }

}
