/*
 * Lists daily tasks with their progress, reward and claim status, and passes clicks on to a
 * listener set by the caller. onCreateViewHolder builds a DataViewHolder for view type 0 and
 * leaves other types to BaseRcAdapter. The holder looks up its views once, sets the fixed title
 * and hint texts, and registers itself as click listener on the header and task areas. bindData
 * fills the row from a TodayDailyEntity. onClick then uses the bound entity's status to choose
 * between sending a broadcast, calling the listener, or only reporting the click.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yj.zbsdk.R;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.entity.TodayDailyEntity;

import app.image.AnalyticsReporter;
import app.util.StringUtils;
import app.cpa.task.TaskHelper;

public class DailyAdapter extends BaseRcAdapter<TodayDailyEntity> {
    /**
     * Read at click time rather than copied into holders, so setListener works before or after
     * rows exist; while it is null, clicks on claimable tasks and on the header do nothing.
     */
    public OnDailyTaskListener listener;

    public DailyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if(holder instanceof DataViewHolder) {
            DataViewHolder mHolder = (DataViewHolder) holder;
            // Passes the raw adapter position, which bindData uses to show the divider only on the
            // first row.
            mHolder.bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseVH holder = null;
        if (viewType == 0) {
            View itemView = inflater.inflate(R.layout.item_daily, parent, false);
            holder = new DataViewHolder(itemView);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    public class DataViewHolder extends BaseVH {
        public TodayDailyEntity entity;

        public LinearLayout topLayout;
        public View divider;
        public LinearLayout taskLayout;
        public ImageView iconView;
        public TextView titleView;
        public TextView descView;
        public TextView statusView;
        public TextView rewardView;
        public TextView progressView;
        public TextView hintView;

        public DataViewHolder(View itemView) {
            super(itemView);

            topLayout = itemView.findViewById(R.id.ll_top);
            // The header and the task area both use this holder as listener, and onClick tells
            // them apart by view id.
            topLayout.setOnClickListener(this);
            divider = itemView.findViewById(R.id.container5);
            taskLayout = itemView.findViewById(R.id.v_root);
            taskLayout.setOnClickListener(this);
            iconView = itemView.findViewById(R.id.iconView);
            titleView = itemView.findViewById(R.id.titleView2);
            descView = itemView.findViewById(R.id.tv_des);
            statusView = itemView.findViewById(R.id.tv_status);
            rewardView = itemView.findViewById(R.id.tv_price);
            // The typeface is applied once per holder here, so recycled rows keep it without
            // resetting it on each bind.
            TaskHelper.getInstance().setDinTypeface(activity, rewardView);
            progressView = itemView.findViewById(R.id.tv_num);
            TaskHelper.getInstance().setDinTypeface(activity, progressView);
            hintView = itemView.findViewById(R.id.hintView);

            // Title and hint are the same on every row, so they are set once at creation.
            titleView.setText("日常任务");
            hintView.setText(" (拿到奖励的任务才算有效）");
        }

        @Override
        public void bindData(Object data, int position) {
            if (null != data) {
                entity = (TodayDailyEntity) data;

                if (position == 0) {
                    divider.setVisibility(View.VISIBLE);
                } else {
                    divider.setVisibility(View.GONE);
                }
                // Status 0 shows 领取, 1 a selected 已领取, and -1 前往; any other status leaves the text
                // and selection the recycled view showed before.
                if (entity.status == 0) {
                    statusView.setSelected(false);
                    statusView.setText("领取");
                } else if (entity.status == 1) {
                    statusView.setSelected(true);
                    statusView.setText("已领取");
                } else if (entity.status == -1) {
                    statusView.setText("前往");
                    statusView.setSelected(false);
                }
                if (StringUtils.isNotBlank(entity.description)) {
                    descView.setText(entity.description);
                } else {
                    descView.setText("");
                }
                // The reward becomes text by concatenation, with no number formatting.
                rewardView.setText(entity.reward + "");

                // Type 1 counts are cast to int, dropping fractions, so 3.7 of 10 shows 3/10. Type
                // 2 amounts use formatMoney with two decimals and select the icon. Other types
                // change neither the progress text nor the icon.
                if (entity.type == 1) {
                    progressView.setText((int) entity.alreadyDoneNum + "/" + (int) entity.requiretTotalNum);
                    iconView.setSelected(false);
                } else if (entity.type == 2) {
                    iconView.setSelected(true);
                    progressView.setText(StringUtils.formatMoney(entity.alreadyDoneNum, 2) + "/" + StringUtils.formatMoney(entity.requiretTotalNum, 2));
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.v_root) {
                if (null != entity) {
                    // Each click on the task area with an entity is reported first, whatever the
                    // status, under a name built from type and the unformatted requiretTotalNum.
                    AnalyticsReporter.reportEvent(activity, "daily_" + entity.type + "_" + entity.requiretTotalNum);
                    // Status -1 broadcasts the com.belnelin.sjlsb.action_to_cpl action to whatever
                    // receiver is registered for it. Status 0 goes to the listener, and status 1
                    // only gets the report.
                    if (entity.status == -1) {
                        activity.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_cpl"));
                    } else if (entity.status == 0) {
                        if (listener != null) {
                            listener.onTaskClick(entity);
                        }
                    }
                }
            } else if (v.getId() == R.id.ll_top) {
                if (null != listener) {
                    listener.onTopClick();
                }
            }
        }
    }

    public void setListener(OnDailyTaskListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks set through setListener: onTaskClick receives the entity of a task with status 0,
     * and onTopClick fires on a header click.
     */
    public interface OnDailyTaskListener {
        void onTaskClick(TodayDailyEntity taskEntity);
        void onTopClick();
    }
}
