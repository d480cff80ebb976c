/*
 * Shows the ranked record rows for one reward tier, used as the nested list inside
 * TaskCplRewardRushAdapter. onCreateViewHolder builds a view-binding holder for view type 0 and
 * onBindViewHolder routes each record to DataViewHolder.bindData. Binding picks a rank badge or
 * number by position, shows the account and time or a placeholder for an empty slot, prints the
 * reward, and hides the top line on the last row.
 */
package com.belnelin.sjlsb.cpl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cpl.entity.RushRewardRecordEntity;
import com.belnelin.sjlsb.databinding.ItemTaskRewardRushRecordBinding;

import app.util.DateUtils2;
import app.util.StringUtils;

public class TaskCplRewardRushRecordAdapter extends BaseRcAdapter<RushRewardRecordEntity> {

    public TaskCplRewardRushRecordAdapter(Activity context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder)holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public com.belnelin.common_dear.recyclerview.BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemTaskRewardRushRecordBinding binding = ItemTaskRewardRushRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {
        public ItemTaskRewardRushRecordBinding recordBinding;
        public RushRewardRecordEntity rushRecordEntity;

        public DataViewHolder(ItemTaskRewardRushRecordBinding binding) {
            super(binding.getRoot());
            this.recordBinding = binding;
        }

        @Override
        public void bindData(Object obj, int position) {
            if (obj != null) {
                rushRecordEntity = (RushRewardRecordEntity)obj;
                // Positions 3 and later show the entity's rank number and clear any badge left
                // from a recycled row; positions 0, 1 and 2 get a drawable and empty text.
                if (position > 2) {
                    recordBinding.userNameText.setText(""+rushRecordEntity.rank);
                    recordBinding.userNameText.setBackground(null);
                } else {
                    // the top three ranks show a medal instead of a number
                    if (position == 1) {
                        recordBinding.userNameText.setBackground(activity.getResources().getDrawable(R.drawable.shape_silver));
                    } else if (position == 2) {
                        recordBinding.userNameText.setBackground(activity.getResources().getDrawable(R.drawable.shape_cu));
                    } else {
                        recordBinding.userNameText.setBackground(activity.getResources().getDrawable(R.drawable.shape_gold));
                    }
                    recordBinding.userNameText.setText("");
                }

                // A blank account id or the single character "-" marks an unfilled slot, which
                // shows the fixed placeholder text and no time.
                if (StringUtils.isNotBlank(rushRecordEntity.accountId) && !rushRecordEntity.accountId.equals("-")) {
                    recordBinding.idText.setText(rushRecordEntity.accountId);
                    // The record time is formatted as month.day hour:minute, for example "03.07
                    // 14:05".
                    recordBinding.statusText.setText(DateUtils2.formatWithPattern(rushRecordEntity.getTime, "MM.dd HH:mm"));
                } else {
                    recordBinding.idText.setText("虚位以待");
                    recordBinding.statusText.setText("");
                }

                // The reward value is printed as it is after a plus sign, with none of the decimal
                // formatting the normal adapter uses.
                recordBinding.amountText.setText("+"+rushRecordEntity.mediaUserReward);
                // Hides the top line only on the last record of this nested list.
                if (position == getDatas().size()-1) {
                    recordBinding.topLine.setVisibility(View.GONE);
                } else {
                    recordBinding.topLine.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View v) {
        }
    }
}
