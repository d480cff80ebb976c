/*
 * Shows the per-step rewards of a task, one row per TaskUploadStepEntity. The status field picks
 * the background image and which of four text views carry the reward. Every branch sets all four
 * visibilities, so a recycled row never keeps the previous row's layout. Each row also shows the
 * step time followed by 奖励.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.R;

public class CpaTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public CpaTaskStepHongBaoAdapter() {
        super(R.layout.item_task_step_hongbao);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskUploadStepEntity item) {
        ConstraintLayout container = helper.getView(R.id.container3);
        TextView stepHongBao = helper.getView(R.id.stepHongBao);
        TextView hong_bao_icon = helper.getView(R.id.hong_bao_icon);
        TextView task_tips = helper.getView(R.id.task_tips);
        TextView reward_amount = helper.getView(R.id.reward_amount);
        TextView time = helper.getView(R.id.time4);
        // Status 0 uses the img_task_hb_guoqi background and shows task_tips together with
        // reward_amount.
        if (item.status == 0) {
            container.setBackgroundResource(R.mipmap.img_task_hb_guoqi);
            stepHongBao.setVisibility(View.GONE);
            hong_bao_icon.setVisibility(View.GONE);
            task_tips.setVisibility(View.VISIBLE);
            reward_amount.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the reward into the text setText needs.
            reward_amount.setText("" + item.mediaUserReward);
        } else if (item.status == 1) {
            container.setBackgroundResource(R.mipmap.img_task_hb_yiling);
            stepHongBao.setVisibility(View.VISIBLE);
            hong_bao_icon.setVisibility(View.VISIBLE);
            task_tips.setVisibility(View.GONE);
            reward_amount.setVisibility(View.GONE);
            stepHongBao.setText("" + item.mediaUserReward);
        } else if (item.status == 2) {
            container.setBackgroundResource(R.mipmap.img_task_hb_weiling);
            stepHongBao.setVisibility(View.GONE);
            hong_bao_icon.setVisibility(View.GONE);
            task_tips.setVisibility(View.GONE);
            reward_amount.setVisibility(View.VISIBLE);
            reward_amount.setText("" + item.mediaUserReward);
        } else {
            container.setBackgroundResource(R.mipmap.img_task_hb_weiling);
            stepHongBao.setVisibility(View.GONE);
            hong_bao_icon.setVisibility(View.GONE);
            task_tips.setVisibility(View.GONE);
            reward_amount.setVisibility(View.VISIBLE);
            reward_amount.setText("" + item.mediaUserReward);
        }
        // stepTime is followed directly by 奖励 with no separator.
        time.setText(item.stepTime + "奖励");
    }
}
