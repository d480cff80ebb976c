/*
 * A RecyclerView adapter that shows a short day-by-day reward timeline built from step entities.
 * onCreateViewHolder creates a DataViewHolder for view types 0 and 28, and onBindViewHolder hands
 * that holder the item at the same index of the inherited datas list. bindData adds three reward
 * fields into a two-decimal "+amount" title, then styles the first three rows by position. The
 * list size, read through getStepList, decides which connector lines appear.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemRewardDialogBinding;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;

import app.util.DecimalUtil;

import java.math.BigDecimal;
import java.util.List;

public class TaskMoreCpaAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    /**
     * Extra amount added only to the title of the row at position 0; it is set once in the
     * constructor.
     */
    public float bonus = 0;


    public TaskMoreCpaAdapter(Activity activity, int type, float bonus) {
        super(activity);
        this.bonus = bonus;
    }
    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Holders of any other type fall back to the base class's binding.
        if (holder instanceof TaskMoreCpaAdapter.DataViewHolder) {
            ((TaskMoreCpaAdapter.DataViewHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 28 share the same row layout; any other type is built by BaseRcAdapter.
        switch (viewType) {
            case 0:
            case 28:
                ItemRewardDialogBinding binding = ItemRewardDialogBinding.inflate(inflater, parent, false);
                return new TaskMoreCpaAdapter.DataViewHolder(binding);

        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH {
        public ItemRewardDialogBinding binding;
        public TaskUploadStepEntity stepEntity;

        public DataViewHolder(ItemRewardDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, int position) {
            if (data == null) {
                return;
            }
            // The cast expects every non-null item in datas to be a TaskUploadStepEntity.
            stepEntity = (TaskUploadStepEntity) data;
            BigDecimal mediaUserReward = DecimalUtil.toBigDecimal(stepEntity.mediaUserReward);
            BigDecimal vipAdd = DecimalUtil.toBigDecimal(stepEntity.vipAdd);
            BigDecimal newAdd = DecimalUtil.toBigDecimal(stepEntity.newAdd);
            // For example, fields of 1.5, 0.3 and 0.2 sum to 2.0, which the next line formats as
            // "2.00" and shows as "+2.00".
            BigDecimal amountTOday = mediaUserReward.add(vipAdd).add(newAdd);
            String toDayAmount = DecimalUtil.formatScale(amountTOday, 2);
            binding.titleText.setText("+" + toDayAmount);
            // Row count controls the top connector: row 0 shows it only with two or more rows, and
            // row 1 only with three or more.
            int count = getStepList(TaskMoreCpaAdapter.this).size();
            if (position == 0) {
                // The first day also includes the extra bonus
                String bonusStr = DecimalUtil.formatScale(amountTOday.add(DecimalUtil.toBigDecimal(Float.valueOf(bonus))), 2);
                binding.titleText.setText("+" + bonusStr);
                // The first row has nothing above it, so its bottom line is always hidden.
                binding.lineBottom.setVisibility(View.GONE);
                if (count > 1) {
                    binding.lineTop.setVisibility(View.VISIBLE);
                } else {
                    binding.lineTop.setVisibility(View.GONE);
                }
                // Only a value of exactly 1 shows the red badge; any other value hides it.
                if (stepEntity.todayTaskDone==1){
                    binding.contentText.setVisibility(View.VISIBLE);
                    binding.contentText.setTextColor(activity.getResources().getColor(R.color.color_E83A3D));
                    binding.contentText.setBackgroundResource(R.drawable.shape_stroke_e84d3d_10_coner);
                }else {
                    binding.contentText.setVisibility(View.GONE);
                }
                binding.image.setImageResource(R.mipmap.icon_reward_red_g);
                binding.tipText.setText("今天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(R.color.color_CC5124));
                binding.titleText.setTextColor(activity.getResources().getColor(R.color.color_CC5124));
            } else if (position == 1) {
                // Rows 1 and 2 always show the bottom line that joins them to the row before.
                binding.lineBottom.setVisibility(View.VISIBLE);
                if (count > 2) {
                    binding.lineTop.setVisibility(View.VISIBLE);
                } else {
                    binding.lineTop.setVisibility(View.GONE);
                }
                binding.image.setImageResource(R.mipmap.icon_reward_orange);
                binding.tipText.setText("明天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(R.color.color_E2924A));
                binding.contentText.setVisibility(View.VISIBLE);
                binding.contentText.setTextColor(activity.getResources().getColor(R.color.color_FF7C64));
                binding.contentText.setBackgroundResource(R.drawable.shape_stroke_e28c4a_10_coner);
                binding.titleText.setTextColor(activity.getResources().getColor(R.color.color_E2924A));
            } else if (position == 2) {
                // Row 2 always hides its top line, so the timeline ends there; rows past index 2
                // get only the title text set earlier and no position styling.
                binding.lineBottom.setVisibility(View.VISIBLE);
                binding.lineTop.setVisibility(View.GONE);
                binding.image.setImageResource(R.mipmap.icon_reward_orange);
                binding.tipText.setText("后天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(R.color.color_CC5124));
                binding.contentText.setVisibility(View.VISIBLE);
                binding.contentText.setTextColor(activity.getResources().getColor(R.color.color_E83A3D));
                binding.contentText.setBackgroundResource(R.drawable.shape_stroke_e84d3d_10_coner);
                binding.titleText.setTextColor(activity.getResources().getColor(R.color.color_CC5124));
            }
        }
    }

    /**
     * Returns the adapter's own datas reference, so callers see and can change the live list used
     * for binding.
     */
    public static List getStepList(TaskMoreCpaAdapter adapter) {
        return adapter.datas;
    }
}
