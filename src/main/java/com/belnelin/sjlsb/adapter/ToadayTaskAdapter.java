/*
 * Shows today's task list with four row kinds keyed by view type: 0 task rows, 16 a load-success
 * layout that still uses the task-row holder, 17 an expand/collapse row and 18 a header card. A
 * task-row click is routed by the task's status and aimType either to JumpHelper.startTask or to
 * listener.onTaskUpdate, together with the row's progress view and position. The more row flips
 * the shared expanded flag and reports the new state through listener.onVisible; this class does
 * not change the list itself when that happens. The header computes a progress counter from the
 * first item's taskType and the list size.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.widget.MyProgressView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.callback2.TaskViewCallback;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;

/**
 * 功能描述：今日任务列表adapter
 */
public class ToadayTaskAdapter extends BaseRcAdapter<TaskEntity> {

    /**
     * Shared by the more row, which reads and toggles it, and by setExpanded; it only changes the
     * label and arrow the more row shows.
     */
    public boolean expanded;

    public TaskViewCallback listener;//任务回调

    public ToadayTaskAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(TaskViewCallback listener) {
        this.listener = listener;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            View view = this.inflater.inflate(R.layout.item_today_task, parent, false);
            DataViewHolder viewHolder = new DataViewHolder(view);
            return viewHolder;
        } else if (viewType == 17) {
            View view = this.inflater.inflate(R.layout.item_more, parent, false);
            MoreHolder moreHolder = new MoreHolder(view);
            return moreHolder;
        } else if (viewType == 16) {
            View view = this.inflater.inflate(R.layout.item_load_success, parent, false);
            DataViewHolder viewHolder = new DataViewHolder(view);
            return viewHolder;
        }else if (viewType == 18) {
            View view = this.inflater.inflate(R.layout.item_card_top, parent, false);
            TopViewHolder viewHolder = new TopViewHolder(view);
            return viewHolder;
        }else {
            return super.onCreateViewHolder(parent, viewType);
        }

    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {

        // Each holder binds itself from the entity at this position; the more row ignores its item
        // and reads only the list size.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(this.datas.get(position), position);
        } else if (holder instanceof MoreHolder) {
            ((MoreHolder) holder).bindData(this.datas.get(position), position);
        } else if (holder instanceof TopViewHolder) {
            ((TopViewHolder) holder).bindData(this.datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }

    }

    /**
     * Keeps the bound task and position so that a click, which arrives later, can act on the row's
     * current entity.
     */
    public class DataViewHolder extends BaseVH {

        public TaskEntity task;

        public LinearLayout itemLayout;//item

        public ImageView logoView;//logo

        public TextView titleView;//小标题

        public TextView subtitleView;//标题

        public TextView statusTextView;//任务状态

        public TextView incomeView;//奖励

        public LinearLayout actionLayout;//状态布局

        public MyProgressView progressView;//前往/打开按钮

        public ImageView statusIconView;//任务状态icon

        public int position;

        public DataViewHolder(View itemView) {
            super(itemView);
            this.itemLayout = itemView.findViewById(R.id.item_container);
            // The holder itself is the click listener, and onClick tells targets apart by view id.
            this.itemLayout.setOnClickListener(this);
            this.logoView = itemView.findViewById(R.id.iv_logo);
            this.titleView = itemView.findViewById(R.id.tv_description);
            this.subtitleView = itemView.findViewById(R.id.tv_subtitle);
            this.statusTextView = itemView.findViewById(R.id.tv_reward);
            this.incomeView = itemView.findViewById(R.id.tv_income);
            this.actionLayout = itemView.findViewById(R.id.action_layout);
            this.progressView = itemView.findViewById(R.id.my_progressView);
            this.statusIconView = itemView.findViewById(R.id.iv_status);
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.item_container) {
                if (this.task == null) return;
                // Status 1 only shows a done toast, and status 0 is the only case that starts
                // anything; other statuses such as -1 ignore the click.
                if (this.task.status == 1){
                    ToastUtils.showNonErrorToast("此任务已经完成了");
                }else if (this.task.status == 0) {
                    // aimType 7, 6 and 1 jump straight to the task; 5, 9 and 11 go to the
                    // listener, which receives progressView to drive; 10, 13 and 12 use the
                    // listener only if packageId names an installed app and otherwise jump. Any
                    // other aimType does nothing.
                    if (task.aimType == 7 || task.aimType == 6 || task.aimType == 1) {
                        JumpHelper.getInstance().startTask(activity, this.task);
                    } else if (task.aimType == 5 || task.aimType == 9 || task.aimType == 11){
                        if (listener != null) {
                            LogUtil.error("广告数据",this.task.adId+ "+"+this.task.title);
                            listener.onTaskUpdate(this.task, progressView, position);
                        }
                    } else if (task.aimType == 10 || task.aimType == 13 || task.aimType == 12) {
                        //已安装则回调，否则跳转
                        if (StringUtils.isNotBlank(this.task.packageId) && TaskHelper.getInstance().isAppInstalled(activity, this.task.packageId)) {
                            if (listener != null) {
                                LogUtil.error("广告数据",this.task.adId+ "+"+this.task.title);
                                listener.onTaskUpdate(this.task, progressView, position);
                            }
                        } else {
                            JumpHelper.getInstance().startTask(activity, this.task);
                        }
                    }
                }
            }
        }

        @Override
        public void bindData(Object item, int position) {
            if (item == null) return;
            // Stored for onClick, which passes it on to listener.onTaskUpdate.
            this.position = position;
            this.task = (TaskEntity) item;

            // A placeholder logo replaces any image left behind by a recycled row.
            if (StringUtils.isNotBlank(this.task.logo)) {
                ImageLoader.loadRoundedCorners(activity, this.task.logo,
                        this.logoView, 7.0F);
            } else {
                this.logoView.setImageResource(R.drawable.ph_task_logo);
            }
            // The entity's title fills subtitleView and its subTitle fills titleView; blank values
            // clear the text so recycled rows show nothing old.
            if (StringUtils.isNotBlank(this.task.title)) {
                this.subtitleView.setText(this.task.title);
            } else {
                this.subtitleView.setText("");
            }
            if (StringUtils.isNotBlank(this.task.subTitle)) {
                this.titleView.setText(this.task.subTitle);
            } else {
                this.titleView.setText("");
            }

            // Only dataType 1 and 2 set the button label; any other value leaves the label as it
            // was.
            if (task.dataType==1){
                this.progressView.setText("前往");
            } else if (task.dataType==2){
                this.progressView.setText("打开");
            }

            // The income shows the total to two decimals, e.g. incomeAll 1.5 would read as +1.50
            // yuan, assuming formatMoney rounds to the given places.
            this.incomeView.setText("+" + StringUtils.formatMoney(this.task.incomeAll, 2) + "元");

            // Done tasks swap the button for the status icon and a keep-installed message; pending
            // tasks hide the action area; failed tasks hide the icon and replace the income with a
            // failed label. Other status values leave these views as they were.
            if (this.task.status == 1) { //任务已完成
               this.actionLayout.setVisibility(View.VISIBLE);
               this.statusIconView.setVisibility(View.VISIBLE);
               this.progressView.setVisibility(View.GONE);
               this.statusTextView.setText("不要卸载，明天再来拿奖励～");
            } else if (this.task.status == 0) {//任务未完成
               this.actionLayout.setVisibility(View.GONE);
               this.progressView.setVisibility(View.VISIBLE);
               this.statusTextView.setText("奖励+" + StringUtils.formatMoney(this.task.incomeAll, 2) + "元");
            } else if (this.task.status == -1){ //任务失败
               this.actionLayout.setVisibility(View.VISIBLE);
               this.statusIconView.setVisibility(View.GONE);
               this.incomeView.setText("已失败");
               this.progressView.setVisibility(View.GONE);
               this.statusTextView.setText("奖励+" + StringUtils.formatMoney(this.task.incomeAll, 2) + "元");
            }

        }
    }

    /**
     * Binds the expand/collapse footer; only its ll_more button listens for clicks.
     */
    public class MoreHolder extends BaseVH {

        public TextView moreTextView;
        public LinearLayout moreButton;
        public ImageView arrowView;
        public View moreContainer;

        public MoreHolder(@NonNull View itemView) {
            super(itemView);
            moreContainer = itemView.findViewById(R.id.item_container);
            moreButton = itemView.findViewById(R.id.ll_more);
            moreTextView = itemView.findViewById(R.id.tv_more);
            arrowView = itemView.findViewById(R.id.iv_arrow);
            moreButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.ll_more) {
                // Flips the shared flag and reports the new state; the label changes only when the
                // row is bound again.
                if (expanded) {
                    expanded = false;
                    if (listener != null) {
                        listener.onVisible(false);
                    }
                } else {
                    expanded = true;
                    if (listener != null) {
                        listener.onVisible(true);
                    }
                }

            }
        }

        @Override
        public void bindData(Object item, int position) {
            int size = datas.size();
            // The footer is shown only when the list holds 5 or more entries, counting every row
            // kind; otherwise the whole container is hidden.
            if (size >= 5) {
                moreContainer.setVisibility(View.VISIBLE);
                if (expanded) {
                    moreTextView.setText("收起");
                    // A selected arrow marks the expanded state, presumably through a state
                    // drawable, and the label offers to collapse.
                    arrowView.setSelected(true);
                } else {
                    moreTextView.setText("查看更多");
                    arrowView.setSelected(false);
                }
            } else {
                moreContainer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Header card for today's section, bound from a task entity that holds the title, the finished
     * count and the status flag.
     */
    public class TopViewHolder extends BaseVH {

        public TaskEntity task;

        public TextView progressView;//完成进度

        public TextView numberView;//序号

        public TextView titleView;//标题

        public TextView subtitleView;//副标题

        public LinearLayout todayStatusLayout;//今日状态

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.tv_number);
            titleView = itemView.findViewById(R.id.tv_top_title);
            subtitleView = itemView.findViewById(R.id.tv_top_subtitle);
            progressView = itemView.findViewById(R.id.tv_progress);
            todayStatusLayout = itemView.findViewById(R.id.ll_today_status);
            // The progress counter uses the DIN typeface, applied once when the holder is created.
            TaskHelper.getInstance().setDinTypeface(activity,progressView);
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.ll_more) {
                if (expanded) {
                    expanded = false;
                } else {
                    expanded = true;
                }
            }
        }

        @Override
        public void bindData(Object item, int position) {
            if (item == null) return;
            this.task = (TaskEntity) item;
            numberView.setText("2");

            if (StringUtils.isNotBlank(this.task.title)) {
                titleView.setText(this.task.title);
            }
            // The subtitle is wrapped in full-width parentheses; when it is blank the view is made
            // invisible, which keeps its space in the layout.
            if (StringUtils.isNotBlank(this.task.subTitle)) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText("（"+this.task.subTitle+"）");
            } else{
                subtitleView.setVisibility(View.INVISIBLE);
            }

            // When isTodayStatus is set, the status layout replaces the counter.
            if (task.isTodayStatus){
                todayStatusLayout.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            } else {
                todayStatusLayout.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                // If the first entry's taskType is 1, the denominator is 3 once the list has 5 or
                // more rows and size minus one otherwise; any other taskType gives 1. For example,
                // todayFinishNum 1 gives 1/2 with 3 rows and 1/3 with 7 rows.
                if (datas.get(0).taskType==1){
                    if (datas.size()>=5){
                        progressView.setText(this.task.todayFinishNum+"/"+ 3);
                    } else {
                        progressView.setText(this.task.todayFinishNum+"/"+ (datas.size()-1));
                    }
                } else {
                    progressView.setText(this.task.todayFinishNum+"/"+ 1);
                }
            }

        }
    }

}
