/*
 * Shows reward rows built from DanKaDetailEntity.AwardListDTO.ElistDTO. Each row has a name, an
 * egg amount, one of three detail views selected by task type, and an optional first event shown
 * after a gold medal label. One binding is inflated per holder. onBindViewHolder takes the item
 * straight from datas and passes it to bindData. For non-null items, bindData sets both branches
 * of every choice, so recycled rows never keep stale content.
 */
package com.belnelin.sjlsb.danka.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.danka.entity.DanKaDetailEntity;
import com.belnelin.sjlsb.databinding.ItemDankaTaskRewardBinding;

import app.util.StringUtils;

public class DanKaTaskRewardAdapter extends BaseRcAdapter<DanKaDetailEntity.AwardListDTO.ElistDTO> {

    public DanKaTaskRewardAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // The base onBindViewHolder is not called, and the item is read from datas by raw
        // position.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        //解析布局
        ItemDankaTaskRewardBinding binding = ItemDankaTaskRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        //创建ViewHolder
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        public ItemDankaTaskRewardBinding binding;

        public DanKaDetailEntity.AwardListDTO.ElistDTO award;

        public DataViewHolder(ItemDankaTaskRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindData(Object data, int position) {
            if (data == null) return;
            award = (DanKaDetailEntity.AwardListDTO.ElistDTO) data;
            // Adding an empty string first makes rn text, so setText does not take a numeric rn as
            // a resource id.
            binding.nameText.setText("" + award.rn);
            binding.amountText.setText(award.showeggs);
            // Exactly one detail view ends up visible. tasktype 3 shows infoLayout, 1 or 2 shows
            // statusText, and any other code, such as 0, shows timeText.
            if (award.tasktype == 3) {
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.timeText.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
            } else if (award.tasktype == 1 || award.tasktype == 2) {
                binding.infoLayout.setVisibility(View.GONE);
                binding.timeText.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.VISIBLE);
            } else {
                binding.infoLayout.setVisibility(View.GONE);
                binding.timeText.setVisibility(View.VISIBLE);
                binding.statusText.setVisibility(View.GONE);
            }
            // Only the first event entry is shown, and only when eventList is non-null, non-empty
            // and that entry is not blank.
            if (award.eventList != null && award.eventList.size() > 0 && StringUtils.isNotBlank(award.eventList.get(0))) {
                String info = " 金牌  " + award.eventList.get(0);
                // The span range 0 to 3 lines up with the leading space and two-character label,
                // where the icon_jinpai drawable is applied ahead of the event text.
                SpannableString span = StringUtils.createImageSpan(activity, info, 0, 3, R.mipmap.icon_jinpai, 0, 0);
                binding.actionText.setText(span);
            } else {
                // The text is reset so a reused holder drops the medal line of the item it showed
                // before.
                binding.actionText.setText("");
            }
        }
    }
}
