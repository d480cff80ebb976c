/*
 * Binds each task upload step to a card whose background image and visible text views depend on
 * its status. Status 1, statuses 2 and 3, status -1, and every other value each choose a
 * background and a set of visible views. In every case the step reward is written into one money
 * view and the step time into the time view.
 */
package com.belnelin.sjlsb.task.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;

import app.util.Logger;

public class AnswerTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public AnswerTaskStepHongBaoAdapter() {
        super(R.layout.item_task_step_hongbao);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskUploadStepEntity item) {
        ConstraintLayout containLayout = (ConstraintLayout) helper.getView(R.id.containLayout);
        TextView tv_hb_open = (TextView) helper.getView(R.id.tv_hb_open);
        TextView tv_hb_money = (TextView) helper.getView(R.id.tv_hb_money);
        TextView tv_hb_notclick = (TextView) helper.getView(R.id.tv_hb_notclick);
        TextView tv_hb_task_money = (TextView) helper.getView(R.id.tv_hb_task_money);
        TextView tv_stepTime = (TextView) helper.getView(R.id.tv_stepTime);
        Logger.error("aaaa=","" + item.status);
        // For status 1 the reward goes into tv_hb_open, and tv_hb_task_money is hidden.
        if (item.status == 1) {
            containLayout.setBackgroundResource(R.mipmap.img_task_hb_yiling);
            tv_hb_open.setVisibility(View.VISIBLE);
            tv_hb_money.setVisibility(View.VISIBLE);
            tv_hb_notclick.setVisibility(View.GONE);
            tv_hb_task_money.setVisibility(View.GONE);
            // Concatenating with an empty string turns the reward into text whatever its numeric
            // type.
            tv_hb_open.setText("" + item.mediaUserReward);
        } else if (item.status == 3 || item.status == 2) {
            containLayout.setBackgroundResource(R.mipmap.img_task_hb_weiling);
            tv_hb_open.setVisibility(View.GONE);
            tv_hb_money.setVisibility(View.GONE);
            tv_hb_notclick.setVisibility(View.GONE);
            tv_hb_task_money.setVisibility(View.VISIBLE);
            tv_hb_task_money.setText("" + item.mediaUserReward);
        } else if(item.status == -1){
            containLayout.setBackgroundResource(R.mipmap.img_task_hb_shibai);
            tv_hb_open.setVisibility(View.GONE);
            tv_hb_money.setVisibility(View.GONE);
            tv_hb_notclick.setVisibility(View.GONE);
            tv_hb_task_money.setVisibility(View.VISIBLE);
            tv_hb_task_money.setText("" + item.mediaUserReward);
        }else {
            containLayout.setBackgroundResource(R.mipmap.img_task_hb_guoqi);
            tv_hb_open.setVisibility(View.GONE);
            tv_hb_money.setVisibility(View.GONE);
            tv_hb_notclick.setVisibility(View.VISIBLE);
            tv_hb_task_money.setVisibility(View.VISIBLE);
            tv_hb_task_money.setText("" + item.mediaUserReward);
        }
        // The time label is set for every status, with a fixed suffix appended to stepTime.
        tv_stepTime.setText(item.stepTime + "奖励");
    }
}
