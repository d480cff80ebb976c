package com.belnelin.sjlsb.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;

import java.util.List;

/**
 * Rows of the today-task popup menu: one text line per entry.
 */
public class TodayTaskPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TodayTaskPopAdapter(List<String> items) {
        super(R.layout.item_today_task_pop, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_pop_item, item);
    }
}
