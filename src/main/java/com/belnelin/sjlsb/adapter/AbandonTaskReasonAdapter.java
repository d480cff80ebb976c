package com.belnelin.sjlsb.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.AbandonTaskReasonEntity;

import java.util.List;

/**
 * 放弃任务原因: one row a reason; the row that AbandonTaskReasonDialog marked isSelect shows selected.
 */
public class AbandonTaskReasonAdapter extends BaseQuickAdapter<AbandonTaskReasonEntity, BaseViewHolder> {

    public AbandonTaskReasonAdapter(List<AbandonTaskReasonEntity> data) {
        super(R.layout.item_abandon_task_reason, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AbandonTaskReasonEntity item) {
        TextView reasonText = helper.getView(R.id.reason_text);
        reasonText.setText(item.reasonMsg);
        reasonText.setSelected(item.isSelect);
    }
}
