/*
 * Renders the steps of a multi-step task as rows, styling each row from its showStatus, its
 * position and any reward-card amount. The adapter builds one DataViewHolder per step row and
 * fills its views directly in onBindViewHolder, so the holder's own bindData stays empty. Clicking
 * a whole row reports its position to stepListener; clicking the top strip of an available bronze
 * step shows a notice toast. hostActivity has to be assigned before rows are created or bound,
 * because both steps use it for the typeface and colour lookups.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;

import app.util.StringUtils;
import app.util.ToastUtils;
import app.cpa.task.TaskHelper;

/**
 * 功能描述：多步骤任务列表的adapter
 */

public class TaskUploadManystepsAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    /**
     * Supplies the context for setDinTypeface and for resource colours; the constructor passes
     * null to the base class, so this is the activity these calls get.
     */
    public Activity hostActivity;

    /**
     * Optional; when null, row clicks are ignored.
     */
    public StepClickListener stepListener;

    public interface StepClickListener {
        void onStepClick(int position);
    }

    protected TaskUploadManystepsAdapter() {
        super(null);
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 is a step row here; every other type is built by BaseRcAdapter.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_task_upload_manysteps, parent, false);
            DataViewHolder dataViewHolder = new DataViewHolder(view);
            dataViewHolder.itemContainer = view.findViewById(R.id.item_container);
            dataViewHolder.topLayout = view.findViewById(R.id.ll_top);
            dataViewHolder.divider = view.findViewById(R.id.divider);
            dataViewHolder.titleView = view.findViewById(R.id.tv_title);
            dataViewHolder.descriptionView = view.findViewById(R.id.tv_description);
            dataViewHolder.rewardView = view.findViewById(R.id.tv_reward);
            // The typeface is set once per holder at creation, so recycled rows keep it without
            // being set again on bind.
            TaskHelper.getInstance().setDinTypeface(hostActivity, dataViewHolder.rewardView);
            dataViewHolder.statusView = view.findViewById(R.id.tv_status);
            dataViewHolder.medalView = view.findViewById(R.id.tv_medal);
            dataViewHolder.rewardCardLayout = view.findViewById(R.id.ll_reward_card);
            dataViewHolder.cardRewardView = view.findViewById(R.id.tv_card_reward);
            return dataViewHolder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {

        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            TaskUploadStepEntity step=datas.get(position);
            // Only the first row hides its divider, so no line appears above the list.
            if (position==0){
                dataViewHolder.divider.setVisibility(View.GONE);
            }else{
                dataViewHolder.divider.setVisibility(View.VISIBLE);
            }
            // The plain reward set here is overwritten with the card-inclusive sum later whenever
            // a reward card is shown.
            dataViewHolder.titleView.setText(step.tabName);
            dataViewHolder.rewardView.setText("+"+step.mediaUserReward);
            // stepType 0, 1 and 2 map to gold, silver and bronze medal labels; the medal's colours
            // are chosen below by status.
            switch (step.stepType){
                case 0://金牌
                    dataViewHolder.medalView.setText("金牌");
                    break;
                case 1://银牌
                    dataViewHolder.medalView.setText("银牌");
                    break;
                case 2://铜牌
                    dataViewHolder.medalView.setText("铜牌");
                    break;
            }

            // Status 2 and 3 both render as completed; -2 is locked except at position 0, where it
            // is the current step; every other status renders as available.
            switch (step.showStatus){
                case 2://已完成
                case 3:
                    dataViewHolder.descriptionView.setText(step.describle);
                    dataViewHolder.statusView.setSelected(false);
                    dataViewHolder.statusView.setText("已完成");
                    dataViewHolder.rewardCardLayout.setVisibility(View.INVISIBLE);
                    dataViewHolder.titleView.setSelected(false);
                    dataViewHolder.topLayout.setSelected(false);
                    dataViewHolder.medalView.setBackgroundResource(R.drawable.bg_label_444444);
                    dataViewHolder.medalView.setTextColor(hostActivity.getResources().getColor(R.color.color_999999));
                    break;
                case -2:
                    //判断当前条子位置
                    if (position==0){//当前条，可进行
                        // A positive card amount shows the card strip and adds it to the reward,
                        // e.g. card 0.5 with reward 1.2 passes 1.7 to formatMoney.
                        if (step.cardMoney>0){
                            dataViewHolder.rewardCardLayout.setVisibility(View.VISIBLE);
                            dataViewHolder.cardRewardView.setText("奖励卡已"+"+"+ StringUtils.formatMoney(step.cardMoney,1));
                            dataViewHolder.rewardView.setText("+"+StringUtils.formatMoney(step.cardMoney+step.mediaUserReward,2));//解锁奖励还是加上去
                            // Zeroing cardMoney on the entity means a later bind of this row finds
                            // no card, hides the strip and shows the reward alone.
                            step.cardMoney=0;
                        }else{
                            dataViewHolder.rewardCardLayout.setVisibility(View.INVISIBLE);
                        }
                        dataViewHolder.medalView.setBackgroundResource(R.drawable.bg_label_19c88f);
                        dataViewHolder.medalView.setTextColor(hostActivity.getResources().getColor(R.color.white));
                        dataViewHolder.descriptionView.setText(step.describle);
                        dataViewHolder.statusView.setSelected(true);
                        dataViewHolder.statusView.setText("可进行");
                        dataViewHolder.titleView.setSelected(true);
                        dataViewHolder.topLayout.setSelected(true);
                    }else {//未解锁，放在非当前条位置
                        dataViewHolder.rewardCardLayout.setVisibility(View.INVISIBLE);
                        dataViewHolder.medalView.setBackgroundResource(R.drawable.bg_label_444444);
                        dataViewHolder.medalView.setTextColor(hostActivity.getResources().getColor(R.color.color_999999));
                        dataViewHolder.descriptionView.setText("解锁后查看");
                        dataViewHolder.statusView.setSelected(false);
                        dataViewHolder.statusView.setText("未解锁");
                        dataViewHolder.titleView.setSelected(false);
                        dataViewHolder.topLayout.setSelected(false);
                    }
                    break;
                default://其他状态均为可进行
                    // Unlike the position-0 locked case, cardMoney is kept here, so the card strip
                    // and summed reward appear on every bind.
                    if (step.cardMoney>0){
                        dataViewHolder.rewardCardLayout.setVisibility(View.VISIBLE);
                        dataViewHolder.cardRewardView.setText("奖励卡已"+"+"+StringUtils.formatMoney(step.cardMoney,1));
                        dataViewHolder.rewardView.setText("+"+StringUtils.formatMoney(step.cardMoney+step.mediaUserReward,2));//解锁奖励还是加上去
                    }else{
                        dataViewHolder.rewardCardLayout.setVisibility(View.INVISIBLE);
                    }
                    dataViewHolder.medalView.setBackgroundResource(R.drawable.bg_label_19c88f);
                    dataViewHolder.medalView.setTextColor(hostActivity.getResources().getColor(R.color.white));
                    dataViewHolder.descriptionView.setText(step.describle);
                    dataViewHolder.statusView.setSelected(true);
                    dataViewHolder.statusView.setText("可进行");
                    dataViewHolder.titleView.setSelected(true);
                    dataViewHolder.topLayout.setSelected(true);
                    break;
            }

            dataViewHolder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toast fires only for steps rendered as available through the default
                    // branch; a -2 step at position 0 looks available but gets no toast.
                    if (step.showStatus!=-2&&step.showStatus!=2&&step.showStatus!=3){
                        if (step.tabName.contains("铜牌")) {
                            ToastUtils.showNonErrorToast("当天为铜牌任务，无法用于签到和一元提现，请知悉～");
                        }
                    }
                }
            });

            dataViewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's bound position is passed as it was at bind time, whatever the
                    // step's status.
                    if (stepListener!=null) {
                        stepListener.onStepClick(position);
                    }
                }
            });

        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Views are looked up by the adapter's onCreateViewHolder rather than in this constructor, so
     * a holder built elsewhere would have null fields.
     */
    public class DataViewHolder extends BaseVH {

        public View itemContainer;

        public LinearLayout topLayout;

        public View divider;//首部隐藏

        public TextView titleView;//title

        public TextView descriptionView;//描述

        public TextView rewardView;//奖励

        public TextView statusView;//状态

        public TextView medalView;//金银铜牌

        public LinearLayout rewardCardLayout;//奖励卡

        public TextView cardRewardView;//奖励卡奖励

        public DataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object item, int position) {

        }
    }

}
