/*
 * Shows a list of reward tiers, each row holding its own nested list of records. onBindViewHolder
 * routes view-type-0 holders to DataViewHolder.bindData, which sets the row number and title and
 * then passes the entity's records to that row's TaskCplRewardRushRecordAdapter. The nested
 * adapter and its layout manager are created once per holder in the constructor, so rebinding a
 * recycled row only swaps the record data.
 */
package com.belnelin.sjlsb.cpl.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.cpl.entity.RushRewardEntity;
import com.belnelin.sjlsb.databinding.ItemTaskRewardRushBinding;

public class TaskCplRewardRushAdapter extends BaseRcAdapter<RushRewardEntity> {

    public TaskCplRewardRushAdapter(Activity context) {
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
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemTaskRewardRushBinding binding = ItemTaskRewardRushBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {
        public ItemTaskRewardRushBinding rushBinding;
        public RushRewardEntity rushRewardEntity;
        /**
         * One nested adapter per holder, reused across bindings rather than rebuilt for each
         * entity.
         */
        public TaskCplRewardRushRecordAdapter recordAdapter;

        public DataViewHolder(ItemTaskRewardRushBinding rushBinding) {
            super(rushBinding.getRoot());
            this.rushBinding = rushBinding;

            recordAdapter = new TaskCplRewardRushRecordAdapter(activity);
            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            this.rushBinding.recyclerView.setLayoutManager(manager);
            // Fixed size skips re-measuring when contents change, and disabled nested scrolling
            // lets the outer list scroll the inner one, which then lays out all its records.
            this.rushBinding.recyclerView.setHasFixedSize(true);
            this.rushBinding.recyclerView.setNestedScrollingEnabled(false);
            this.rushBinding.recyclerView.setAdapter(recordAdapter);
        }

        @Override
        public void bindData(Object obj, int position) {
            if (obj != null) {
                rushRewardEntity = (RushRewardEntity)obj;
                // Uses the adapter position, not a field of the entity, so the first row reads
                // "1".
                rushBinding.titleText.setText(""+(position+1));
                rushBinding.amountText.setText(rushRewardEntity.title);

                // Replaces the nested list's data with this tier's records.
                recordAdapter.setDatas(rushRewardEntity.records);
            }
        }

        @Override
        public void onClick(View v) {
        }
    }
}
