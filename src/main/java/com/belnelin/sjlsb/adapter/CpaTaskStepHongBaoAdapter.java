package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;

/**
 * Each status branch sets all four visibilities, so a recycled row never keeps the previous state.
 */
public class CpaTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public CpaTaskStepHongBaoAdapter() {
        super(2131493251);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskUploadStepEntity item) {
        ConstraintLayout container = (ConstraintLayout)helper.getView(2131297790);
        TextView stepHongBao = (TextView)helper.getView(2131298984);
        TextView hong_bao_icon = helper.getView(2131298985);
        TextView task_tips = helper.getView(2131298640);
        TextView reward_amount = helper.getView(2131298639);
        TextView time = helper.getView(2131298648);
        // Status 0 shows the tips and the reward amount on its own background.
        if (item.status == 0) {
            container.setBackgroundResource(2131624464);
            stepHongBao.setVisibility(View.GONE);
            hong_bao_icon.setVisibility(View.GONE);
            task_tips.setVisibility(View.VISIBLE);
            reward_amount.setVisibility(View.VISIBLE);
            // Concatenating with "" hands setText a String whatever the field's type.
            reward_amount.setText("" + item.mediaUserReward);
        } else if (item.status == 1) {
            container.setBackgroundResource(2131624467);
            stepHongBao.setVisibility(View.VISIBLE);
            hong_bao_icon.setVisibility(View.VISIBLE);
            task_tips.setVisibility(View.GONE);
            reward_amount.setVisibility(View.GONE);
            stepHongBao.setText("" + item.mediaUserReward);
        } else if (item.status == 2) {
            container.setBackgroundResource(2131624466);
            stepHongBao.setVisibility(View.GONE);
            hong_bao_icon.setVisibility(View.GONE);
            task_tips.setVisibility(View.GONE);
            reward_amount.setVisibility(View.VISIBLE);
            reward_amount.setText("" + item.mediaUserReward);
        } else {
            container.setBackgroundResource(2131624466);
            stepHongBao.setVisibility(View.GONE);
            hong_bao_icon.setVisibility(View.GONE);
            task_tips.setVisibility(View.GONE);
            reward_amount.setVisibility(View.VISIBLE);
            reward_amount.setText("" + item.mediaUserReward);
        }
        // For example, stepTime "X" shows "X奖励".
        time.setText(item.stepTime + "奖励");
    }
}
