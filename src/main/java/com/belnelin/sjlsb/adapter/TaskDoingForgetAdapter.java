/*
 * Single-choice list of reasons. Each row shows reasonMsg and an image whose selected state
 * follows the entity's isSelect. A tap stores the row's reasonId, marks only that entity as
 * selected and rebinds the whole list. getSelectedReasonId returns the last chosen id, or 0 before
 * any choice.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTaskDoingForgetBinding;
import com.belnelin.sjlsb.entity.TaskDoingForgetEntity;

public class TaskDoingForgetAdapter extends BaseRcAdapter<TaskDoingForgetEntity> {

    public TaskDoingForgetAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // onCreateViewHolder always builds a DataViewHolder, so every holder is bound here.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same binding layout.
        ItemTaskDoingForgetBinding binding = ItemTaskDoingForgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {

        public ItemTaskDoingForgetBinding binding;
        public TaskDoingForgetEntity entity;
        public int position;

        public DataViewHolder(ItemTaskDoingForgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The holder itself handles taps on contentLayout through its onClick below.
            binding.contentLayout.setOnClickListener(this);
        }

        @Override
        public void bindData(Object item, int position) {
            // Stored on every bind, so onClick marks the entry at the position this holder last
            // showed.
            this.position = position;
            if (item != null) {
                entity = (TaskDoingForgetEntity) item;
                binding.text.setText(entity.reasonMsg);
                binding.image.setSelected(entity.isSelect);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_row:
                    selectedReasonId = entity.reasonId;

                    // Clearing every entry first leaves exactly one selected. notifyDataSetChanged
                    // then rebinds every row, so each image reflects the new selection.
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).isSelect = false;
                    }

                    datas.get(position).isSelect = true;

                    notifyDataSetChanged();
                    break;
            }

        }
    }

    /**
     * Stays 0 until a row is tapped.
     */
    public int selectedReasonId = 0;

    public int getSelectedReasonId() {
        return selectedReasonId;
    }
}
