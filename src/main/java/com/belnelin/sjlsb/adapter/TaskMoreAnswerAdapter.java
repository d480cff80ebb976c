/*
 * Lists reward entries for an answer-task dialog. Each row shows mediaUserReward, vipAdd and
 * newAdd summed as BigDecimal and formatted to two places. The first row also adds extraReward and
 * is styled as today's reward, with a success or fail icon from its status. The second and third
 * rows are styled as tomorrow and the day after, and later rows get a generic label. Divider
 * visibility depends on list size, so only rows with a successor show the divider.
 */
package com.belnelin.sjlsb.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.AnswerDialogEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItemTaskCpaAnswerDialogBinding;
import com.belnelin.sjlsb.R;

import app.util.DecimalUtil;

import java.math.BigDecimal;

public class TaskMoreAnswerAdapter extends BaseRcAdapter<AnswerDialogEntity> {

    /**
     * Added only to the first row's total.
     */
    public float extraReward;

    /**
     * questionNum is accepted but not kept.
     */
    public TaskMoreAnswerAdapter(Activity activity, int questionNum, float extraReward) {
        super(activity);
        this.extraReward = extraReward;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemTaskCpaAnswerDialogBinding binding = ItemTaskCpaAnswerDialogBinding.inflate(inflater, parent, false);
            return new DataViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {

        public ItemTaskCpaAnswerDialogBinding binding;
        public AnswerDialogEntity entity;

        public DataViewHolder(ItemTaskCpaAnswerDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void bindData(Object item, int position) {
            if (item == null) {
                return;
            }
            entity = (AnswerDialogEntity) item;

            BigDecimal mediaUserReward = DecimalUtil.toBigDecimal(entity.mediaUserReward);
            BigDecimal vipAdd = DecimalUtil.toBigDecimal(entity.vipAdd);
            BigDecimal newAdd = DecimalUtil.toBigDecimal(entity.newAdd);
            // For example, amounts of 0.5, 0.2 and 0.1 sum to 0.8, which is then formatted to two
            // places and prefixed with "+".
            BigDecimal moneyBD = mediaUserReward.add(vipAdd).add(newAdd);
            String money = DecimalUtil.format(moneyBD, 2);
            binding.titleText.setText("+" + money);

            int size = datas.size();
            // Row 0 overwrites the title set above with the sum plus extraReward. Continuing the
            // example, extraReward 0.2 gives a total of 1.0 before formatting.
            if (position == 0) {
                String money2 = DecimalUtil.format(moneyBD.add(DecimalUtil.toBigDecimal(extraReward)), 2);
                binding.titleText.setText("+" + money2);
                binding.bottomDivider.setVisibility(View.GONE);
                // Row 0 shows the divider only when a second row follows, and row 1 only when a
                // third follows. Rows 2 and later never show it.
                if (size > 1) {
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    binding.divider.setVisibility(View.GONE);
                }
                // Status 0 or -1 gives the fail icon, and any other value gives the success icon.
                if (entity.status == 0 || entity.status == -1) {
                    binding.icon.setImageResource(R.mipmap.ic_popup_fajiang_fail);
                } else {
                    binding.icon.setImageResource(R.mipmap.ic_popup_fajiang_success);
                }
                // The detail button appears on row 0 only when todayTaskDone is 1. Its colour and
                // background are set only in that case.
                if (entity.todayTaskDone == 1) {
                    binding.detailText.setVisibility(View.VISIBLE);
                    binding.detailText.setTextColor(activity.getResources().getColor(R.color.task_answer_detail_normal));
                    binding.detailText.setBackgroundResource(R.drawable.bg_task_answer_btn);
                } else {
                    binding.detailText.setVisibility(View.GONE);
                }
                binding.tipText.setText("今天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(R.color.task_answer_normal));
                binding.titleText.setTextColor(activity.getResources().getColor(R.color.task_answer_normal));
            } else if (position == 1) {
                binding.bottomDivider.setVisibility(View.VISIBLE);
                if (size > 2) {
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    binding.divider.setVisibility(View.GONE);
                }
                binding.icon.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                binding.tipText.setText("明天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(R.color.task_answer_doing));
                binding.detailText.setVisibility(View.VISIBLE);
                binding.detailText.setTextColor(activity.getResources().getColor(R.color.task_answer_detail_done));
                binding.detailText.setBackgroundResource(R.drawable.bg_task_answer_btn_done);
                binding.titleText.setTextColor(activity.getResources().getColor(R.color.task_answer_doing));
            } else if (position == 2) {
                binding.bottomDivider.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);
                binding.icon.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                binding.tipText.setText("后天奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(R.color.task_answer_normal));
                binding.detailText.setVisibility(View.VISIBLE);
                binding.detailText.setTextColor(activity.getResources().getColor(R.color.task_answer_detail_normal));
                binding.detailText.setBackgroundResource(R.drawable.bg_task_answer_btn);
                binding.titleText.setTextColor(activity.getResources().getColor(R.color.task_answer_normal));
            } else {
                binding.bottomDivider.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);
                binding.icon.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                binding.tipText.setText("奖励");
                binding.tipText.setTextColor(activity.getResources().getColor(R.color.task_answer_normal));
                binding.detailText.setVisibility(View.VISIBLE);
                binding.detailText.setTextColor(activity.getResources().getColor(R.color.task_answer_detail_normal));
                binding.detailText.setBackgroundResource(R.drawable.bg_task_answer_btn);
                binding.titleText.setTextColor(activity.getResources().getColor(R.color.task_answer_normal));
            }
        }
    }
}
