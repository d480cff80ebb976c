/*
 * Binds each step-task reward record into a red-packet row. showStatus picks a claimed look
 * (claimed background, reward text and dual text) or an unclaimed look (single reward text).
 * Either way the amount is printed as a plain decimal string. The title comes from stepTime when
 * present; otherwise it is numbered by position when the list holds more than one record, or reads
 * as today's reward for a lone record.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.TaskUploadStepEntity;

import app.util.DecimalUtil;

/**
 * 步数任务记录
 */

public class OneStepTaskStepHongBaoAdapter extends BaseQuickAdapter<TaskUploadStepEntity, BaseViewHolder> {

    public OneStepTaskStepHongBaoAdapter() {
        super(R.layout.item_one_step_task_step_hongbao);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskUploadStepEntity item) {
        ConstraintLayout layout = helper.getView(R.id.hongbao_rl);
        TextView reward2Tv = helper.getView(R.id.hongbao_reward_tv);
        TextView dualTv = helper.getView(R.id.hongbao_dual_tv);
        TextView getTv = helper.getView(R.id.hongbao_get_tv);
        TextView reward1Tv = helper.getView(R.id.hongbao_reward_one_tv);
        TextView titleTv = helper.getView(R.id.hongbao_title_tv);

        // Statuses 2 and 3 share the claimed look, and every other value, including 0, falls to
        // the unclaimed branch. getTv is hidden in both branches. Each branch sets the visibility
        // of all four views, so a recycled row never keeps the previous item's mix.
        if (item.showStatus == 2 || item.showStatus == 3) {
            layout.setBackgroundResource(R.mipmap.img_task_hb_yiling);
            reward2Tv.setVisibility(View.VISIBLE);
            dualTv.setVisibility(View.VISIBLE);
            getTv.setVisibility(View.GONE);
            reward1Tv.setVisibility(View.GONE);

            // toPlainString keeps the amount out of exponent notation, so a value held as 1E+1
            // prints as 10.
            reward2Tv.setText(DecimalUtil.toBigDecimal(item.mediaUserReward).toPlainString());
        } else {
            layout.setBackgroundResource(R.mipmap.img_task_hb_weiling);
            reward2Tv.setVisibility(View.GONE);
            dualTv.setVisibility(View.GONE);
            getTv.setVisibility(View.GONE);
            reward1Tv.setVisibility(View.VISIBLE);

            reward1Tv.setText(DecimalUtil.toBigDecimal(item.mediaUserReward).toPlainString());
        }

        if (TextUtils.isEmpty(item.stepTime)) {
            // The size check uses the whole adapter list. For example, with three records, the row
            // at layout position 2 is titled 第3天奖励.
            if (getData().size() > 1) {
                titleTv.setText("第" + (helper.getLayoutPosition() + 1) + "天奖励");
            } else {
                titleTv.setText("今天奖励");
            }
        } else {
            titleTv.setText(item.stepTime + "奖励");
        }
    }
}
