/*
 * Lists the steps shown in today's task dialog, one row per step, with its comment text and
 * todayRight reward text. A divider separates the rows and is hidden on the last one. Only view
 * type 0 uses the step layout; other types are passed to BaseRcAdapter.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskDialogStepEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;

public class TodayTaskDialogAdapter extends BaseRcAdapter<TaskDialogStepEntity> {

    public TodayTaskDialogAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0){
            View v = this.inflater.inflate(R.layout.item_today_task_step,parent,false);
            DataViewHolder dataViewHolder = new DataViewHolder(v);
            return dataViewHolder;
        }else {
            return super.onCreateViewHolder(parent,viewType);
        }

    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {

        // Only step rows are bound here; other holders fall back to the base class.
        if (holder instanceof DataViewHolder){
            ((DataViewHolder)holder).bindData(this.datas.get(position),position);
        }else{
            super.onBindViewHolder(holder,position);
        }

    }

    public class DataViewHolder extends BaseVH {

        public TaskDialogStepEntity step;

        public View divider;//分割线

        public TextView commentView;//说明

        public TextView rewardView;//奖励

        public DataViewHolder(View itemView) {
            super(itemView);
            this.divider = itemView.findViewById(R.id.step_divider);
            this.commentView = itemView.findViewById(R.id.tv_comment);
            this.rewardView = itemView.findViewById(R.id.tv_reward_comment);
        }

        @Override
        public void bindData(Object item, int position) {
            // A null item leaves the row unchanged, including its divider.
            if (item == null) return;
            //最后一条不显示分割线
            if (position==datas.size()-1){
                // Only the last row hides its divider, e.g. with 3 steps the row at position 2.
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

             this.step = (TaskDialogStepEntity) item;
             // Concatenating with an empty string turns the comment into text for setText,
             // whatever its type.
             this.commentView.setText("" + this.step.comment);
             this.rewardView.setText(this.step.todayRight);

        }
    }


}
