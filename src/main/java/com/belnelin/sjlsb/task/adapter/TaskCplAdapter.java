/*
 * Builds the task list from TaskEntity items in two row kinds. Task rows show reward text,
 * remaining days, status, an amount or name, and optional colored tags parsed from a JSON array in
 * labelJson, and a tap starts the task through JumpHelper. The other row embeds a nested list of
 * unfinished tasks that has its own adapter, and its click area opens the unfinished-task page.
 * Other view types fall through to BaseRcAdapter.
 */
package com.belnelin.sjlsb.task.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTaskCplBinding;
import com.belnelin.sjlsb.databinding.ItemTaskShangqiPlayBinding;
import com.belnelin.sjlsb.entity.TaskEntity;
import com.belnelin.sjlsb.task.entity.TaskCplTagEntity;

import com.alibaba.fastjson.JSON;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.cpa.task.JumpHelper;

import java.util.List;

/**
 * 任务列表Adapter
 */
public class TaskCplAdapter extends BaseRcAdapter<TaskEntity> {

    public TaskCplAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Chooses the binding by holder class and passes the item at the same position to it.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else if (holder instanceof DataViewShangQiHolder) {
            ((DataViewShangQiHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a task row and 44 is the nested unfinished-task row.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_task_cpl, parent, false);
            ItemTaskCplBinding binding = ItemTaskCplBinding.bind(view);
            return new DataViewHolder(binding);
        } else if (viewType == 44) {
            View view = inflater.inflate(R.layout.item_task_shangqi_play, parent, false);
            ItemTaskShangqiPlayBinding binding = ItemTaskShangqiPlayBinding.bind(view);
            return new DataViewShangQiHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {

        public ItemTaskCplBinding binding;
        public TaskEntity entity;

        public DataViewHolder(ItemTaskCplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                entity = (TaskEntity) data;
                binding.tagText.setText("剩余" + entity.remainDay + "天");
                // issueNO 0 means no issue number, so only the title is shown. Example: title "X"
                // with issueNO 3 shows "X3期".
                if (entity.issueNO == 0) {
                    binding.rewardText.setText(entity.title);
                } else {
                    binding.rewardText.setText(entity.title + entity.issueNO + "期");
                }

                binding.descText.setText(entity.subTitle);
                // A task flagged isTaskMyData shows nameText instead of the total income. Both
                // views are set explicitly in each branch so a recycled row does not keep the
                // other state.
                if (entity.isTaskMyData) {
                    binding.nameText.setVisibility(View.VISIBLE);
                    binding.amountText.setVisibility(View.GONE);
                } else {
                    binding.nameText.setVisibility(View.GONE);
                    binding.amountText.setVisibility(View.VISIBLE);
                    // Total income is formatted to 2 decimals with a leading "+".
                    binding.amountText.setText("+" + StringUtils.formatMoney(entity.incomeAll, 2));
                }
                ImageLoader.loadPlain(activity, entity.logo, binding.iconImage);
                binding.contentLayout.setOnClickListener(v -> onTaskClick(v));
                // 状态
                if (TextUtils.isEmpty(entity.typeName)) {
                    binding.statusText.setVisibility(View.GONE);
                } else {
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.statusText.setText(entity.typeName);
                }

                // The title view is shown only when unDoingAd is exactly 1.
                if (entity.unDoingAd == 1) {
                    binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    binding.titleText.setVisibility(View.GONE);
                }


                // 标签栏
                boolean isLabelJsonEmpty = StringUtils.isNotBlank(entity.labelJson);
                // Despite its name, the flag is true when labelJson has non-blank text, and only
                // then is the tag strip shown.
                if (isLabelJsonEmpty) {
                    binding.container.setVisibility(View.VISIBLE);
                    try {
                        // Any parse failure, or a color string Color.parseColor rejects with
                        // IllegalArgumentException, lands in the catch and hides the whole strip,
                        // even if some tags were already added.
                        List<TaskCplTagEntity> tagEntityList = JSON.parseArray(entity.labelJson, TaskCplTagEntity.class);
                        if (tagEntityList != null && tagEntityList.size() > 0) {
                            // Recycled rows still hold the previous item's tags, so the strip is
                            // emptied before the new ones are added. The hidden branches leave old
                            // children in place but not visible.
                            binding.container.removeAllViews();
                            for (int i = 0; i < tagEntityList.size(); i++) {
                                // Inflating with a null parent drops the tag layout's own root
                                // layout params, so the container's defaults apply.
                                View tagView = LayoutInflater.from(activity).inflate(R.layout.item_task_cpl_tag, null);
                                TextView tagText = tagView.findViewById(R.id.tag_text);
                                GradientDrawable bg = new GradientDrawable();
                                // GradientDrawable takes the radius in pixels, not dp.
                                bg.setCornerRadius(5);
                                bg.setColor(Color.parseColor(tagEntityList.get(i).color));
                                tagText.setBackground(bg);
                                tagText.setText(tagEntityList.get(i).content);
                                binding.container.addView(tagView);
                            }
                        } else {
                            binding.container.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        binding.container.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else {
                    binding.container.setVisibility(View.GONE);
                }
            }
        }

        private void onTaskClick(View v) {
            // Passes the entity captured at the last bind, so a tap always starts the task
            // currently shown in this row.
            JumpHelper.getInstance().startTask(activity, entity);
        }
    }

    public class DataViewShangQiHolder extends BaseVH {

        public ItemTaskShangqiPlayBinding binding;
        public TaskEntity entity;
        /**
         * Created on the first bind and reused on later binds of this holder. Each bind replaces
         * its data with the entity's unfinished-task list.
         */
        public DoingRecyclerViewAdapter adapter;

        public DataViewShangQiHolder(ItemTaskShangqiPlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                entity = (TaskEntity) data;
                if (adapter == null) {
                    adapter = new DoingRecyclerViewAdapter(activity);
                }
                binding.recyclerView.setAdapter(adapter);
                adapter.setDatas(entity.taskNotDoneEntityList);
                // Only clickLayout navigates, and it always opens the same unfinished-task page
                // whatever the entity.
                binding.clickLayout.setOnClickListener(v -> onPlayClick(v));
            }
        }

        private void onPlayClick(View v) {
            JumpHelper.getInstance().openTaskNotDone(activity);
        }

        /**
         * Left empty, so row-level clicks do nothing here; navigation goes only through
         * clickLayout's listener.
         */
        @Override
        public void onClick(View view) {
        }
    }

}
