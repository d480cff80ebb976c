/*
 * Shows welfare entries as rows with avatar, title, subtitle, a remaining-uses label and a button
 * caption. Row taps go to the HandleCallback given at construction. Each holder keeps its bound
 * entity and position so handleClick can check the daily quota. It calls the callback while uses
 * remain and otherwise shows the entry's tips message as a toast.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItmeWelfareOtherBinding;
import com.belnelin.sjlsb.entity.ConfigDataEntity;
import com.belnelin.sjlsb.entity.WelfareConfigEntity;

import app.callback.HandleCallback;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;

public class WelfareOtherAdapter extends BaseRcAdapter<WelfareConfigEntity> {

    /**
     * Final but may be null, in which case taps do nothing.
     */
    public final HandleCallback itemClickListener;

    public WelfareOtherAdapter(Activity activity, HandleCallback callback) {
        super(activity);
        this.itemClickListener = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        ((DataViewHolder) holder).bindData(datas.get(position), position);
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItmeWelfareOtherBinding binding = ItmeWelfareOtherBinding.inflate(inflater, parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {

        public ItmeWelfareOtherBinding binding;
        public WelfareConfigEntity entity;
        public int position;


        public DataViewHolder(ItmeWelfareOtherBinding b) {
            super(b.getRoot());
            binding = b;
            // Set once per holder; the handler reads entity and position at tap time.
            binding.root.setOnClickListener(this::handleClick);

        }

        private void handleClick(View v) {
            if (entity != null && itemClickListener != null) {
                ConfigDataEntity configDataEntity = entity.configDataEntity;
                if (configDataEntity != null) {
                    // For example, count 5 and todayCount 2 give 3 remaining, so the tap is
                    // forwarded. A todayCount at or above count gives 0.
                    int remain = Math.max(configDataEntity.count - configDataEntity.todayCount, 0);
                    if (remain > 0) {
                        itemClickListener.handle(entity, position);
                    } else {
                        ToastUtils.showNonErrorToast(entity.configDataEntity.tipsMsg);
                    }
                } else {
                    // Without quota data, no limit is checked and the tap is always forwarded.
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
            //头像
            if (StringUtils.isNotBlank(entity.logo))
                ImageLoader.loadPlain(activity, entity.logo, binding.avatar);
            //标题
            if (StringUtils.isNotBlank(entity.title))
                binding.statusText.setText(entity.title);
            //副标题
            if (StringUtils.isNotBlank(entity.subTitle))
                binding.timeText.setText(entity.subTitle);

            // Hidden by default so a recycled row does not show a count for an entry without quota
            // data.
            binding.moneyText.setVisibility(View.GONE);
            //还剩多少次
            if (entity.configDataEntity != null) {
                binding.moneyText.setVisibility(View.VISIBLE);
                int remain = Math.max(entity.configDataEntity.count - entity.configDataEntity.todayCount, 0);
                if (remain > 0) {
                    // The label is built around the clamped remaining count. For example, count 3
                    // and todayCount 1 give 2.
                    binding.moneyText.setText("剩" + Math.max(entity.configDataEntity.count - entity.configDataEntity.todayCount, 0) + "次");
                } else {
                    // When the quota is used up, the tips message replaces the count.
                    binding.moneyText.setText(entity.configDataEntity.tipsMsg);
                }
            }

            // Set on every bind, even when buttonName is null, unlike the blank-checked fields
            // above.
            binding.nameText.setText(entity.buttonName);
        }
    }
}
