/*
 * Shows TaskDialogStepEntity rows in a RecyclerView. View type 0 is inflated from item_task_dialog
 * and bound by the inner DataViewHolder, while other view types and holders fall back to
 * BaseRcAdapter. Each row shows the step comment behind a medal-style prefix and icon, and the
 * reward as signed money text. The row whose showThis is 1 is drawn in bold.
 */
package com.belnelin.common_dear.taskdialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskDialogStepEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;

import app.util.StringUtils;

public class TaskDialogAdapter extends BaseRcAdapter<TaskDialogStepEntity> {
	public TaskDialogAdapter(Activity activity) {
		super(activity);
	}

	/**
	 * Each bind overwrites this with the text of the row just bound, because DataViewHolder is an
	 * inner class and shares this one field.
	 */
	public String title;

	@Override
	public void onBindViewHolder(BaseVH holder, int position) {
    	// Only DataViewHolder rows are bound here, from datas at the same position; other holder
    	// types are left to the base adapter.
    	if (holder instanceof DataViewHolder) {
    		holder.bindData(datas.get(position), position);
    	} else {
    		super.onBindViewHolder(holder, position);
    	}
	}
	
	@Override
	public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
    	switch (viewType) {
    	case 0:
    		return new DataViewHolder(inflater.inflate(R.layout.item_task_dialog, parent, false));

    	default:
    		return super.onCreateViewHolder(parent, viewType);
    	}
	}
	
	public class DataViewHolder extends BaseVH {

		public TextView moneyView;
		public TextView desView;
		public TextView todayView;
		public TaskDialogStepEntity stepEntity;

		public DataViewHolder(View itemView) {
			super(itemView);
			moneyView = itemView.findViewById(R.id.tv_money);
			desView = itemView.findViewById(R.id.tv_des);
			todayView = itemView.findViewById(R.id.tv_today);
		}

		@Override
		public void bindData(Object data, int position) {
			// A null entry leaves the recycled views showing whatever the previous row set.
			if(data == null) {
				return;
			}
			
			
			stepEntity = (TaskDialogStepEntity) data;
			
			SpannableString spannableString;
			// stepType 0, 1 and 2 choose the gold, silver and bronze prefixes and icons; any other
			// value gets a task prefix with the bronze icon. The 0 and 2 passed with the icon line
			// up with the two-character prefix before the space.
			switch (stepEntity.stepType) {
			case 0:
				title = "金牌 " + stepEntity.comment;
				spannableString = StringUtils
						.createImageSpan(activity,title, 0, 2, R.mipmap.ic_common_dian_jinpai, 0, 0);
				break;

			case 1:
				title = "银牌 " + stepEntity.comment;
				spannableString = StringUtils.createImageSpan(activity,title, 0, 2, R.mipmap.ic_common_dian_yinpai, 0, 0);
				break;
			case 2:
				title = "铜牌 " + stepEntity.comment;
				spannableString = StringUtils.createImageSpan(activity,title, 0, 2, R.mipmap.ic_common_dian_tongpai, 0, 0);
				break;
			default:
				title = "任务 " + stepEntity.comment;
				spannableString = StringUtils.createImageSpan(activity,title, 0, 2, R.mipmap.ic_common_dian_tongpai, 0, 0);
				break;
			}
			desView.setText(spannableString);
			// Both branches set the typeface because holders are recycled, so a bold face from an
			// earlier row would otherwise remain.
			if(stepEntity.showThis == 1){
				desView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				moneyView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			}else{
				desView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				moneyView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			}
			// The reward is formatted with 2 as the precision argument, then wrapped with a
			// leading plus sign and a trailing yuan character.
			moneyView.setText("+"+StringUtils.formatMoney(stepEntity.reward, 2)+"元");
			// The today label is hidden for every row this holder binds.
			todayView.setVisibility(View.GONE);
		}
	}
}
