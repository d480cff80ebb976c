/*
 * Fills the step list of the cash-cow dialog. Each row states a step's target and progress,
 * selects the check icon and colours the status text once the count reaches the target. Type 1
 * steps use the watched-video count cached in PrefCache, and other steps use the entity's game
 * counts, both as plain text. The row's adapter position and the list size then decide which of
 * the top and bottom connector lines are drawn.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kwad.sdk.R;
import com.belnelin.sjlsb.databinding.ItemCashCowDialogBinding;
import com.belnelin.sjlsb.entity.CashCowStepEntity;

import app.util.PrefCache;

public class CashCowDialogAdapter extends BaseQuickAdapter<CashCowStepEntity, BaseDataBindingHolder<ItemCashCowDialogBinding>> {
    public CashCowDialogAdapter() {
        super(R.layout.item_cash_cow_dialog);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ItemCashCowDialogBinding> helper, CashCowStepEntity item) {
        ItemCashCowDialogBinding binding = helper.getDataBinding();

        // Read once at bind time and used only for the connector lines below.
        int position = helper.getAdapterPosition();

        if (null != binding && null != item) {
            binding.executePendingBindings();
            // 类型 1：观看视频
            if (item.getType() == 1) {
                int watchCount = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
                // With a target of 5 and 5 watched the row reads (5/5), selects the icon and shows
                // 已完成 in the done colour.
                binding.descText.setText("完成" + item.getVideoNum() + "次视频观看（" + watchCount + "/" + item.getVideoNum() + "）");
                binding.checkIcon.setSelected(watchCount >= item.getVideoNum());
                if(watchCount >= item.getVideoNum()) {
                    binding.statusText.setTextColor(getContext().getResources().getColor(R.color.cash_cow_status_done));
                } else {
                    binding.statusText.setTextColor(getContext().getResources().getColor(R.color.white));
                }
                binding.statusText.setText(watchCount >= item.getVideoNum() ? "已完成" : "未完成");
            } else {
                // Plain text with one wording for every sort, unlike the rich text used by
                // CashCowAdapter.
                binding.descText.setText("完成" + item.getGameNum() + "次金、银任务（" + item.getGameNumDone() + "/" + item.getGameNum() + "）");
                binding.checkIcon.setSelected(item.getGameNumDone() >= item.getGameNum());
                if(item.getGameNumDone() >= item.getGameNum()) {
                    binding.statusText.setTextColor(getContext().getResources().getColor(R.color.cash_cow_status_done));
                } else {
                    binding.statusText.setTextColor(getContext().getResources().getColor(R.color.white));
                }
                binding.statusText.setText(item.getGameNumDone() >= item.getGameNum() ? "已完成" : "未完成");
            }

            // A single row hides both lines. Otherwise the first row hides its top line and the
            // last row its bottom line, so with three rows the lines show as bottom only, both,
            // then top only.
            if (getData().size() == 1) {
                // INVISIBLE keeps the line's layout space, unlike GONE.
                binding.topLine.setVisibility(View.INVISIBLE);
                binding.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                if (position == 0) {
                    binding.topLine.setVisibility(View.INVISIBLE);
                    binding.bottomLine.setVisibility(View.VISIBLE);
                } else if (position == getData().size() - 1) {
                    binding.topLine.setVisibility(View.VISIBLE);
                    binding.bottomLine.setVisibility(View.INVISIBLE);
                } else {
                    binding.topLine.setVisibility(View.VISIBLE);
                    binding.bottomLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
