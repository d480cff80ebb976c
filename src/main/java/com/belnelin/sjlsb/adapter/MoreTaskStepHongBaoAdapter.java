/*
 * Shows the reward steps of a task in the item_evey_day_chai_hongbao layout. Each step's status
 * chooses a background drawable and whether its mediaUserReward appears in rewardText with
 * labelText, or in overText with or without overLabelText. Every row also shows its stepTime
 * followed by "奖励".
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;

public class MoreTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public MoreTaskStepHongBaoAdapter() {
        super(R.layout.item_evey_day_chai_hongbao);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TaskUploadStepEntity taskUploadStepEntity) {
        ConstraintLayout layoutContainer = baseViewHolder.getView(R.id.layoutContainer);
        TextView rewardText = baseViewHolder.getView(R.id.rewardText);
        TextView labelText = baseViewHolder.getView(R.id.labelText);
        TextView overLabelText = baseViewHolder.getView(R.id.overLabelText);
        TextView overText = baseViewHolder.getView(R.id.overText);
        TextView valueText = baseViewHolder.getView(R.id.valueText);

        // Status 1 uses bg_home_red_step_3 with rewardText and labelText. Status 0 uses step_0
        // with overLabelText and overText. Status -1 uses step_1 with overText only. Any other
        // status uses step_2 with overText only.
        if (taskUploadStepEntity.status == 1) {
            layoutContainer.setBackgroundResource(R.drawable.bg_home_red_step_3);
            rewardText.setVisibility(View.VISIBLE);
            labelText.setVisibility(View.VISIBLE);
            overLabelText.setVisibility(View.GONE);
            overText.setVisibility(View.GONE);
            // Concatenating with "" turns the reward into text whatever its field type.
            rewardText.setText(""+taskUploadStepEntity.mediaUserReward);
        } else if (taskUploadStepEntity.status == 0) {
            layoutContainer.setBackgroundResource(R.drawable.bg_home_red_step_0);
            rewardText.setVisibility(View.GONE);
            labelText.setVisibility(View.GONE);
            overLabelText.setVisibility(View.VISIBLE);
            overText.setVisibility(View.VISIBLE);
            overText.setText(""+taskUploadStepEntity.mediaUserReward);
        } else if (taskUploadStepEntity.status == -1) {
            layoutContainer.setBackgroundResource(R.drawable.bg_home_red_step_1);
            rewardText.setVisibility(View.GONE);
            labelText.setVisibility(View.GONE);
            overLabelText.setVisibility(View.GONE);
            overText.setVisibility(View.VISIBLE);
            overText.setText(""+taskUploadStepEntity.mediaUserReward);
        } else {
            layoutContainer.setBackgroundResource(R.drawable.bg_home_red_step_2);
            rewardText.setVisibility(View.GONE);
            labelText.setVisibility(View.GONE);
            overLabelText.setVisibility(View.GONE);
            overText.setVisibility(View.VISIBLE);
            overText.setText(""+taskUploadStepEntity.mediaUserReward);
        }
        // Set for every status, after the branch.
        valueText.setText(taskUploadStepEntity.stepTime + "奖励");
    }
}
