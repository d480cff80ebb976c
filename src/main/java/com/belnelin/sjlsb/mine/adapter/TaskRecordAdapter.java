/*
 * Binds task-record rows for a paged list. The status picks the status text and whether a reward
 * breakdown shows, stepType picks the medal label, and dataSource with adDataType decide the
 * tvStrong badge. The positive reward parts are added into the reward amount before the entity
 * goes to data binding. Each branch sets visibility and selection explicitly, because rows are
 * reused.
 */
package com.belnelin.sjlsb.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTaskRecordBinding;
import com.belnelin.sjlsb.mine.entity.TaskRecordEntity;

import org.jetbrains.annotations.NotNull;

import app.util.StringUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class TaskRecordAdapter extends BaseQuickAdapter<TaskRecordEntity, BaseDataBindingHolder<ItemTaskRecordBinding>> implements LoadMoreModule {

    public TaskRecordAdapter() {
        super(R.layout.item_task_record);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemTaskRecordBinding> holder, TaskRecordEntity entity) {
        ItemTaskRecordBinding binding = holder.getDataBinding();
        if (binding != null && entity != null) {
            String statusText = "";
            // A status other than 0, 1 or -1 leaves the status text empty and leaves the previous
            // row's rewardDetail visibility and selection in place.
            switch (entity.status) {
                case 0:
                    binding.rewardDetail.setVisibility(View.GONE);
                    // The haibao_num string is used as a format pattern with examineHour filled
                    // in.
                    statusText = String.format(getContext().getResources().getString(R.string.haibao_num), entity.examineHour);
                    binding.statusText.setSelected(false);
                    break;
                case 1:
                    binding.statusText.setSelected(true);
                    // A breakdown appears only when at least two parts are positive: reward 2,
                    // newReward 0 and vipReward 1 give "任务2+VIP1". A single positive part leaves
                    // the text empty, so the detail view is hidden.
                    if (entity.reward > 0 && entity.newReward > 0 && entity.vipReward > 0) {
                        statusText = "任务" + entity.reward + "+奖励卡" + entity.newReward + "+VIP" + entity.vipReward;
                    } else if (entity.reward > 0 && entity.newReward > 0) {
                        statusText = "任务" + entity.reward + "+奖励卡" + entity.newReward;
                    } else if (entity.reward > 0 && entity.vipReward > 0) {
                        statusText = "任务" + entity.reward + "+VIP" + entity.vipReward;
                    } else if (entity.newReward > 0 && entity.vipReward > 0) {
                        statusText = "奖励卡" + entity.newReward + "+VIP" + entity.vipReward;
                    }
                    if (StringUtils.isNotBlank(statusText)) {
                        binding.rewardDetail.setText(statusText);
                        binding.rewardDetail.setVisibility(View.VISIBLE);
                    } else {
                        binding.rewardDetail.setVisibility(View.GONE);
                    }
                    // The variable is reused: after the breakdown is shown, it becomes the status
                    // label itself.
                    statusText = "已发放";
                    break;
                case -1:
                    binding.rewardDetail.setVisibility(View.GONE);
                    binding.statusText.setSelected(false);
                    statusText = "未通过";
                    break;
            }
            binding.statusText.setText(statusText);
            // Values 0 and 1 give selected labels and 3 an unselected one; any other value, 2
            // included, falls to "铜牌".
            switch (entity.stepType) {
                case 0:
                    binding.stepLabel.setText("金牌");
                    binding.stepLabel.setSelected(true);
                    break;
                case 1:
                    binding.stepLabel.setText("银牌");
                    binding.stepLabel.setSelected(true);
                    break;
                case 3:
                    binding.stepLabel.setText("冲顶");
                    binding.stepLabel.setSelected(false);
                    break;
                default:
                    binding.stepLabel.setText("铜牌");
                    binding.stepLabel.setSelected(false);
                    break;
            }
            // With dataSource 0 the badge shows, unselected, only when adDataType is 1; dataSource
            // 1 always shows it selected; any other source hides it.
            if (entity.dataSource == 0) {
                if (entity.adDataType == 1) {
                    binding.tvStrong.setVisibility(View.VISIBLE);
                    binding.tvStrong.setSelected(false);
                } else {
                    binding.tvStrong.setVisibility(View.GONE);
                }
            } else if (entity.dataSource == 1) {
                binding.tvStrong.setVisibility(View.VISIBLE);
                binding.tvStrong.setSelected(true);
            } else {
                binding.tvStrong.setVisibility(View.GONE);
            }
            // Zero and negative parts are skipped: reward 1.5, newReward -0.2 and vipReward 0.5
            // add up to 2.0, which is passed to formatMoney with 2 and prefixed with "+".
            float allMoney = 0.00f;
            if (entity.reward > 0) {
                allMoney += entity.reward;
            }
            if (entity.newReward > 0) {
                allMoney += entity.newReward;
            }
            if (entity.vipReward > 0) {
                allMoney += entity.vipReward;
            }
            binding.rewardText.setText(String.format("+%s", StringUtils.formatMoney(allMoney, 2)));
            // Set after the manual view updates; executePendingBindings applies the layout's bound
            // expressions right away for this reused row.
            binding.setEntity(entity);
            binding.executePendingBindings();
        }
    }
}
