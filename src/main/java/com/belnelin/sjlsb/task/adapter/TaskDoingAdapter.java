/*
 * Shows the user's in-progress tasks in two row kinds. Task rows show progress, summed earnings
 * and a status panel picked from step counts and showStatus. A top row shows a countdown to the
 * end of the day plus today's task count and prize. Views are looked up once in onCreateViewHolder
 * and filled directly in onBindViewHolder, so the holders' own bindData does nothing. Each top-row
 * holder owns at most one CountDownTimer, stored in countDownTimers so a rebind can cancel the old
 * timer and cancelAllTimers can stop them all.
 */
package com.belnelin.sjlsb.task.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.widget.TaskProgressView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.image.AnalyticsReporter;
import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.DecimalUtil;
import app.util.StringUtils;
import app.cpa.task.TaskHelper;
import app.cpa.task.JumpHelper;

import java.math.BigDecimal;

//进行中的任务列表
public class TaskDoingAdapter extends BaseRcAdapter<TaskEntity> {

    /**
     * Keyed by the top-row secondView's hashCode, so each top-row holder has at most one entry,
     * and a rebind overwrites it.
     */
    public SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    public TaskDoingAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            DataViewHolder viewHolder = (DataViewHolder) holder;
            TaskEntity entity = datas.get(position);
            // Progress is alreadyExperienceNum out of stepNum.
            viewHolder.progressView.setProgress(entity.alreadyExperienceNum, entity.stepNum);
            viewHolder.titleView.setText(entity.title);
            ImageLoader.loadRoundedCorners(activity, entity.logo, viewHolder.logoView, 8.0F);
            //剩余天数
            viewHolder.remainDayView.setText("剩余" + entity.remainDay + "天");
            // The three reward totals are converted and summed through DecimalUtil at scale 2, so
            // earned money, VIP reward and new-user reward appear as one figure after "已赚".
            BigDecimal bigDecimal = DecimalUtil.sumScaled(2,
                    DecimalUtil.toBigDecimal(entity.totalEarnMoney),
                    DecimalUtil.toBigDecimal(entity.totalVipReward),
                    DecimalUtil.toBigDecimal(entity.totalNewReward));
            String earnedStr = "已赚" + DecimalUtil.toPlainString2(bigDecimal) + "元";
            viewHolder.earnedView.setText(earnedStr);

            //任务已做完
            if (entity.alreadyExperienceNum == entity.stepNum) {
                viewHolder.statusLayout.setSelected(false);
                viewHolder.tipView.setVisibility(View.GONE);
                viewHolder.rewardLayout.setVisibility(View.GONE);
                viewHolder.statusView.setVisibility(View.VISIBLE);
            } else {
                // Unfinished tasks default to the selected look. showStatus 0 shows the tip "审核中",
                // 3 looks the same as a finished task, and any other value shows the next step's
                // reward.
                viewHolder.statusLayout.setSelected(true);
                if (entity.showStatus == 0) {
                    viewHolder.tipView.setVisibility(View.VISIBLE);
                    viewHolder.rewardLayout.setVisibility(View.GONE);
                    viewHolder.statusView.setVisibility(View.GONE);
                    viewHolder.tipView.setText("审核中");
                } else if (entity.showStatus == 3) {
                    viewHolder.statusLayout.setSelected(false);
                    viewHolder.tipView.setVisibility(View.GONE);
                    viewHolder.rewardLayout.setVisibility(View.GONE);
                    viewHolder.statusView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tipView.setVisibility(View.GONE);
                    viewHolder.rewardLayout.setVisibility(View.VISIBLE);
                    viewHolder.statusView.setVisibility(View.GONE);
                    // Next-step money is formatted to 2 decimals with no sign prefix.
                    viewHolder.nextStepView.setText("" + StringUtils.formatMoney(entity.nextStepMoney, 2));
                }
            }

            // The listener is set on every bind so the lambda captures the entity now in this row,
            // not one from an earlier binding.
            viewHolder.container.setOnClickListener(v -> onTaskClick(entity, v));
        } else if (holder instanceof DataTopTaskHolder) {
            DataTopTaskHolder viewHolder = (DataTopTaskHolder) holder;
            TaskEntity entity = datas.get(position);

            // Stops this holder's previous timer first; otherwise two timers would write into the
            // same three TextViews.
            CountDownTimer countDownTimer = countDownTimers.get(viewHolder.secondView.hashCode());
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            long millisUntilTodayEnd = DateUtils2.getMillisUntilTodayEnd();
            Logger.error("打印时间", millisUntilTodayEnd + "");
            // With no time left, no timer starts and the hour, minute and second views keep
            // whatever text they had.
            if (millisUntilTodayEnd > 0) {
                // Ticks every 1000 ms. The remaining milliseconds are turned into whole seconds
                // and formatted as an "h:m:s" string. Fewer than three parts leaves the views
                // unchanged.
                CountDownTimer timer = new CountDownTimer(millisUntilTodayEnd, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        String hmsDuration = DateUtils2.formatHmsDurationCompact(millisUntilFinished / 1000);
                        String[] hmsArray = hmsDuration.split(":");
                        if (hmsArray.length > 2) {
                            viewHolder.hourView.setText(hmsArray[0]);
                            viewHolder.minuteView.setText(hmsArray[1]);
                            viewHolder.secondView.setText(hmsArray[2]);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // At the end of the day the whole list rebinds, and rebinding the top row
                        // cancels the finished timer and starts one for the new day.
                        notifyDataSetChanged();
                    }
                }.start();
                // Stored so the next bind of this holder, or cancelAllTimers, can find and cancel
                // it.
                countDownTimers.put(viewHolder.secondView.hashCode(), timer);
            }
            viewHolder.sizeView.setText("" + entity.todaySize);
            if (StringUtils.isNotBlank(entity.todayTaskPrize)) {
                viewHolder.prizeView.setText(entity.todayTaskPrize);
            } else {
                // A blank or missing prize shows "+0".
                viewHolder.prizeView.setText("+0");
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a task row and 23 is the daily top row. All child views are looked up
        // once here and kept on the holder.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_task_doing, parent, false);
            DataViewHolder viewHolder = new DataViewHolder(view);
            viewHolder.container = view.findViewById(R.id.container);
            viewHolder.progressView = view.findViewById(R.id.progressView);
            viewHolder.logoView = view.findViewById(R.id.logo_image);
            viewHolder.titleView = view.findViewById(R.id.title_text);
            viewHolder.earnedView = view.findViewById(R.id.earned_text);
            viewHolder.statusLayout = view.findViewById(R.id.task_status_layout);
            viewHolder.rewardLayout = view.findViewById(R.id.reward_layout);
            viewHolder.nextStepView = view.findViewById(R.id.next_step_text);
            viewHolder.statusView = view.findViewById(R.id.status_text);
            viewHolder.extraLayout = view.findViewById(R.id.extra_layout);
            viewHolder.tipView = view.findViewById(R.id.tip_text);
            viewHolder.remainDayView = view.findViewById(R.id.task_date_text);
            TaskHelper.getInstance().setDinTypeface(activity, viewHolder.nextStepView);
            return viewHolder;
        } else if (viewType == 23) {
            View view = inflater.inflate(R.layout.item_task_top, parent, false);
            // The layout wraps its content for the tabs' sideways strips; in this list the row fills the width.
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            DataTopTaskHolder viewHolder = new DataTopTaskHolder(view);
            viewHolder.container = view.findViewById(R.id.container);
            viewHolder.hourView = view.findViewById(R.id.hour_text);
            viewHolder.minuteView = view.findViewById(R.id.minute_text);
            viewHolder.secondView = view.findViewById(R.id.second_text);
            viewHolder.sizeView = view.findViewById(R.id.task_size_text);
            viewHolder.prizeView = view.findViewById(R.id.task_prize_text);
            TaskHelper.getInstance().setDinTypeface(activity, viewHolder.prizeView);
            // Set once at creation because the join action does not depend on the bound item.
            viewHolder.container.setOnClickListener(v -> onJoinClick(v));
            return viewHolder;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Holds view references only; bindData is empty because onBindViewHolder fills these fields
     * directly.
     */
    public class DataViewHolder extends BaseVH {

        public View container;
        public TaskProgressView progressView;
        public ImageView logoView;
        public TextView titleView;
        public TextView earnedView;
        public LinearLayout statusLayout;
        public LinearLayout rewardLayout;
        public TextView nextStepView;
        public TextView statusView;
        public LinearLayout extraLayout;
        public TextView tipView;
        public TextView remainDayView;

        public DataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object data, int position) {
        }
    }

    /**
     * Holds the countdown and summary views; secondView's hashCode also serves as this holder's
     * key in countDownTimers.
     */
    public class DataTopTaskHolder extends BaseVH {

        public View container;
        public TextView hourView;
        public TextView minuteView;
        public TextView secondView;
        public TextView sizeView;
        public TextView prizeView;

        public DataTopTaskHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object data, int position) {
        }
    }

    private void onTaskClick(TaskEntity entity, View v) {
        // Tags the clicked view with the task's adId before starting it.
        v.setTag("task_doing_item_" + entity.adId);
        // Both branches start the task. aimType 5 also sets toCpaDetailAfter on the entity first,
        // and that flag stays set afterward.
        if (entity.aimType == 5) {
            entity.toCpaDetailAfter = true;
            JumpHelper.getInstance().startTask(activity, entity);
        } else {
            JumpHelper.getInstance().startTask(activity, entity);
        }
    }

    private void onJoinClick(View v) {
        // Reports the daily analytics event, then opens the today-task page at index 0.
        AnalyticsReporter.reportDailyEvent(activity, "um_task_list_canyu_click");
        JumpHelper.getInstance().startTodayTaskAt(activity, 0);
    }

    /**
     * Stops every stored timer. Without this, running timers keep ticking and writing to their
     * views until the day ends.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        // Entries stay in the array after cancelling. Cancelling an already stopped CountDownTimer
        // again on a later rebind does nothing.
        int len = countDownTimers.size();
        for (int i = 0; i < len; i++) {
            int key = countDownTimers.keyAt(i);
            CountDownTimer countDownTimer = countDownTimers.get(key);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
