/*
 * Binds a vertical timeline of task steps to item views. Each TaskUploadStepEntity row shows its
 * summed reward, a label chosen by stepType, colours and icons chosen by status, and divider lines
 * that depend on its place in the list. onClick reads the shared task field, so setTask must be
 * called before clicks can start anything. Each holder keeps the step it last bound, so a click
 * acts on the row currently shown. Clicking the row whose stepTime is "今天" with status 2 hands the
 * task to JumpHelper; clicking a status 3 row only shows a toast.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItemTaskCpaTimezhouBinding;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;
import com.belnelin.sjlsb.R;

import app.cpa.task.JumpHelper;
import app.util.DecimalUtil;
import app.util.ToastUtils;

import java.util.List;

public class TaskProgressAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    /**
     * Task that a click on a runnable row starts; while it is null, clicks on rows do nothing.
     */
    public TaskEntity task;
    // Guards against starting the task twice from repeated clicks
    public boolean isBusy;

    public TaskProgressAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Only holders made by onCreateViewHolder are DataViewHolders; any other holder falls back
        // to the base adapter's binding.
        if (holder instanceof DataViewHolder) {
            DataViewHolder holder1 = (DataViewHolder) holder;
            holder1.bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every view type gets the same timeline item layout, so viewType is ignored;
        // attachToParent is false because the RecyclerView attaches the row itself.
        ItemTaskCpaTimezhouBinding binding = ItemTaskCpaTimezhouBinding.inflate(inflater, parent, false);
        return new DataViewHolder(binding);
    }

    public void setTask(TaskEntity task) {
        this.task = task;
    }

    /**
     * Non-static inner class, so it reads the adapter's task, isBusy, activity and datas directly.
     */
    public class DataViewHolder extends BaseVH implements View.OnClickListener {
        public TaskUploadStepEntity step;
        public ItemTaskCpaTimezhouBinding binding;

        public DataViewHolder(@NonNull ItemTaskCpaTimezhouBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is the click target, and holders are recycled, so the click acts on
            // whichever step bindData stored last.
            binding.getRoot().setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object o, int position) {
            step = (TaskUploadStepEntity) o;
            if (step != null) {

                // The amount is the sum of three fields as formatted by DecimalUtil, e.g.
                // mediaUserReward 1.5, cardMoney 0.3 and vipAdd 0.2 add up to 2.0.
                binding.amountText.setText("+" + DecimalUtil.addFloatsAsString(step.mediaUserReward, step.cardMoney, step.vipAdd));

                // Hidden first so a recycled row doesn't keep a previous step's bonus line; only
                // statuses 1 and 2 below can show it again.
                binding.rewardCard.getRoot().setVisibility(View.GONE);


                binding.titleText.setText(step.stepTime);

                updateLines(position);

                binding.statusText.setVisibility(View.INVISIBLE);

                // stepType 0, 1 and 2 each pick one label; any other value leaves whatever text
                // this recycled view last held.
                switch (step.stepType) {
                    case 0:
                        binding.timeText.setText("金牌");
                        break;
                    case 1:
                        binding.timeText.setText("银牌");
                        break;
                    case 2:
                        binding.timeText.setText("铜牌");
                        break;
                }

                // Resets every colour, background and selected state to the default look before
                // the status switch, so a row once styled for status 1 or 2 doesn't keep that
                // style; statuses 0 and 3 rely on these defaults.
                binding.amountText.setTextColor(activity.getResources().getColor(R.color.sign_day_today));
                binding.countText.setTextColor(activity.getResources().getColor(R.color.sign_day_today));
                binding.subtitleText.setTextColor(activity.getResources().getColor(R.color.sign_day_today));
                binding.titleText.setSelected(false);
                binding.timeText.setBackgroundResource(R.drawable.bg_task_time_normal);
                binding.timeText.setTextColor(activity.getResources().getColor(R.color.sign_day_today));
                binding.container.setSelected(false);

                // Statuses 0, 1, 2 and 3 set the subtitle and icon; only 1 and 2 replace the
                // default colours, and only 2 marks the title and container as selected. Other
                // values keep the previous subtitle and icon.
                switch (step.status) {
                    case 0:
                        binding.subtitleText.setText("已过期");
                        binding.icon.setImageResource(R.mipmap.img_task_list_fail);
                        binding.titleText.setSelected(false);
                        break;
                    case 1:
                        binding.subtitleText.setText("已完成");
                        binding.icon.setImageResource(R.mipmap.img_task_list_yiwan);
                        binding.titleText.setSelected(false);

                        binding.amountText.setTextColor(activity.getResources().getColor(R.color.task_progress_done));
                        binding.countText.setTextColor(activity.getResources().getColor(R.color.task_progress_done));
                        binding.timeText.setBackgroundResource(R.drawable.bg_task_time_doing);
                        binding.timeText.setTextColor(activity.getResources().getColor(R.color.sign_day_normal));
                        binding.subtitleText.setTextColor(activity.getResources().getColor(R.color.task_progress_subtitle));
                        break;
                    case 3:
                        binding.subtitleText.setText("未开始");
                        binding.icon.setImageResource(R.mipmap.img_task_jindu_weiwan);
                        binding.titleText.setSelected(false);
                        break;
                    case 2:
                        binding.subtitleText.setText("可进行 >>");
                        binding.icon.setImageResource(R.mipmap.img_task_jindu_weiwan);
                        binding.titleText.setSelected(true);

                        binding.amountText.setTextColor(activity.getResources().getColor(R.color.task_progress_done));
                        binding.countText.setTextColor(activity.getResources().getColor(R.color.task_progress_done));
                        binding.subtitleText.setTextColor(activity.getResources().getColor(R.color.task_progress_done));
                        binding.timeText.setBackgroundResource(R.drawable.bg_task_time_expired);
                        binding.timeText.setTextColor(activity.getResources().getColor(R.color.task_progress_done));
                        binding.container.setSelected(true);
                        break;
                }

                // Bonus line is only updated for finished or running steps
                if (step.status == 1 || step.status == 2) {
                    // Which amounts are positive picks the text: vipAdd 0.5 with cardMoney 0 shows
                    // only the VIP part, and both at zero hide the line.
                    if (step.vipAdd > 0 && step.cardMoney > 0) {
                        binding.rewardCard.getRoot().setVisibility(View.VISIBLE);
                        binding.rewardCard.rewardText.setText("VIP已+" + DecimalUtil.addFloatsAsString(step.vipAdd) + ",奖励卡已+" + DecimalUtil.addFloatsAsString(step.cardMoney));
                    } else if (step.vipAdd > 0) {
                        binding.rewardCard.getRoot().setVisibility(View.VISIBLE);
                        binding.rewardCard.rewardText.setText("VIP已+" + DecimalUtil.addFloatsAsString(step.vipAdd));
                    } else if (step.cardMoney > 0) {
                        binding.rewardCard.getRoot().setVisibility(View.VISIBLE);
                        binding.rewardCard.rewardText.setText("奖励卡已+" + DecimalUtil.addFloatsAsString(step.cardMoney));
                    } else {
                        binding.rewardCard.getRoot().setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Hides the connector above the first row and below the last, so the timeline starts and
         * ends at a marker. A one-item list matches position 0 first and keeps its bottom divider
         * visible.
         */
        public final void updateLines(int position) {
            if (position == 0) {
                binding.dividerTop.setVisibility(View.INVISIBLE);
                binding.dividerBottom.setVisibility(View.VISIBLE);
            } else if (position == getSteps(TaskProgressAdapter.this).size() - 1) {
                binding.dividerTop.setVisibility(View.VISIBLE);
                binding.dividerBottom.setVisibility(View.INVISIBLE);
            } else {
                binding.dividerTop.setVisibility(View.VISIBLE);
                binding.dividerBottom.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            if (task != null && !isBusy) {
                // Only the step whose stepTime equals "今天" and whose status is 2 can be started;
                // stepTime must be non-null here, or equals throws.
                if (step != null && step.stepTime.equals("今天") && step.status == 2) {
                    // isBusy is set before the call to JumpHelper and cleared as soon as that call
                    // returns.
                    isBusy = true;
                    JumpHelper.getInstance().startTask(activity, task);
                    isBusy = false;
                    return;
                }
            }
            if (task != null) {
                // A status 3 row answers with a toast; clicks on rows with any other status do
                // nothing.
                if (step != null && step.status == 3) {
                    ToastUtils.showNonErrorToast("任务还未开始～");
                }
            }
        }
    }

    /**
     * Gives the holder the adapter's backing list so updateLines can find the last position.
     */
    public static List<TaskUploadStepEntity> getSteps(TaskProgressAdapter adapter) {
        return adapter.datas;
    }
}
