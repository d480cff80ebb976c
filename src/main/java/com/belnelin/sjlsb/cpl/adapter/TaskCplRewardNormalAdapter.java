/*
 * Shows a list of reward steps and lets the user claim a step from its row. Entities arrive
 * through the base adapter's data list; onCreateViewHolder builds a view-binding holder for view
 * type 0 and onBindViewHolder routes entities to DataViewHolder.bindData. A tap on a row's tag
 * view calls the CplRewardCallback given to the constructor, passing the bound entity when its
 * status is 0.
 */
package com.belnelin.sjlsb.cpl.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cpl.entity.TaskCplRewardEntity;
import com.belnelin.sjlsb.databinding.ItemTaskRewardNormalBinding;

import app.util.DecimalUtil;
import app.util.StringUtils;
import task.callback.CplRewardCallback;

public class TaskCplRewardNormalAdapter extends BaseRcAdapter<TaskCplRewardEntity> {

    /**
     * Receives claim requests; read from holders through getListener.
     */
    public CplRewardCallback listener;
    public TaskCplRewardNormalAdapter(Activity context, CplRewardCallback listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Static accessor that inner holders use to reach the listener of the adapter that owns them.
     */
    public static CplRewardCallback getListener(TaskCplRewardNormalAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder)holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public com.belnelin.common_dear.recyclerview.BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // View binding inflates the reward item against the parent without attaching it, which
            // RecyclerView requires.
            ItemTaskRewardNormalBinding binding = ItemTaskRewardNormalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {
        public ItemTaskRewardNormalBinding normalBinding;
        public TaskCplRewardEntity rewardEntity;

        public DataViewHolder(ItemTaskRewardNormalBinding binding) {
            super(binding.getRoot());
            this.normalBinding = binding;
        }

        @Override
        public void bindData(Object obj, int position) {
            if (obj != null) {
                rewardEntity = (TaskCplRewardEntity)obj;
                // pos is zero-based, so a step with pos 0 is shown as "1".
                normalBinding.tvTitle.setText(""+(rewardEntity.pos+1));
                normalBinding.reward.setText("+"+ DecimalUtil.addFloatsAsString(rewardEntity.mediaUserReward));

                // Status 0 is the only state in which claimReward forwards a tap; it shows the
                // card line when cardMoney is positive and either the WeChat icon or the text
                // hint. Every other status hides these three and shows the content layout instead.
                if (rewardEntity.status == 0) {
                    if (rewardEntity.cardMoney>0) {
                        normalBinding.cardLeft.getRoot().setVisibility(View.VISIBLE);
                        normalBinding.cardLeft.titleText.setText("奖励卡已+"+DecimalUtil.addFloatsAsString(rewardEntity.cardMoney));
                    } else {
                        normalBinding.cardLeft.getRoot().setVisibility(View.GONE);
                    }
                    normalBinding.contentLayout.setVisibility(View.GONE);

                    if (rewardEntity.hasWX) {
                        normalBinding.tvContent.setVisibility(View.GONE);
                        normalBinding.icon.setVisibility(View.VISIBLE);
                    } else {
                        normalBinding.tvContent.setVisibility(View.VISIBLE);
                        normalBinding.icon.setVisibility(View.GONE);
                    }
                } else {
                    normalBinding.cardLeft.getRoot().setVisibility(View.GONE);
                    normalBinding.contentLayout.setVisibility(View.VISIBLE);
                    normalBinding.tvContent.setVisibility(View.GONE);
                    normalBinding.icon.setVisibility(View.GONE);
                }

                String text;
                // stepType 0, 1 and 2 each pick their own two-character label; any other value
                // falls to the default label, and the description is appended after two spaces.
                switch (rewardEntity.stepType) {
                    case 0:
                        text = " 金牌  "+rewardEntity.describle;
                        break;
                    case 1:
                        text = " 银牌  "+rewardEntity.describle;
                        break;
                    case 2:
                        text = " 铜牌  "+rewardEntity.describle;
                        break;
                    default:
                        text = " 任务  "+rewardEntity.describle;
                        break;
                }
                // The image span covers characters 0 to 3, that is the leading space and the
                // two-character label, so the drawable takes their place ahead of the description.
                SpannableString spannableString = StringUtils.createImageSpan(activity, text, 0, 3, R.drawable.icon_green_task, 0, 0);
                normalBinding.status.setText(spannableString);
                // The listener is set again on every bind, and claimReward reads the rewardEntity
                // field at tap time, so a recycled row always claims the entity it currently
                // shows.
                normalBinding.tagView.setOnClickListener(this::claimReward);
                // The last row hides its top line; all other rows show it.
                if (position == getDatas().size()-1) {
                    normalBinding.topLine.setVisibility(View.GONE);
                } else {
                    normalBinding.topLine.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Does nothing unless the bound entity's status is 0, so taps on rows in other states are
         * ignored.
         */
        private void claimReward(View view) {
            if (rewardEntity.status == 0) {
                getListener(TaskCplRewardNormalAdapter.this).onCplReward(rewardEntity);
            }
        }

        @Override
        public void onClick(View v) {
        }
    }
}
