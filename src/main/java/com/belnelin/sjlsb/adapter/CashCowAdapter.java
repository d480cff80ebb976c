/*
 * Renders the steps of a cash-cow list, one row per CashCowStepEntity, each with a description, a
 * check icon and a done or not-done status. Type 1 steps compare a watched-video count cached in
 * PrefCache with the step's video target. All other steps compare the entity's own done count with
 * its game target and show the description as rich text. Either way a step counts as done once the
 * count reaches the target, which selects the check icon and switches the status text to the done
 * colour.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kwad.sdk.R;
import com.belnelin.sjlsb.databinding.ItemCashCowBinding;
import com.belnelin.sjlsb.entity.CashCowStepEntity;

import app.util.PrefCache;
import app.promo.RichTextLoader;

public class CashCowAdapter extends BaseQuickAdapter<CashCowStepEntity, BaseDataBindingHolder<ItemCashCowBinding>> {
    public CashCowAdapter() {
        super(R.layout.item_cash_cow);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ItemCashCowBinding> helper, CashCowStepEntity item) {
        ItemCashCowBinding binding = helper.getDataBinding();
        if (null != binding && null != item) {
            // Runs any pending data-binding work now, before the view fields are set directly
            // below.
            binding.executePendingBindings();
            // 类型 1：观看视频
            if (item.getType() == 1) {
                // Defaults to 0 when the key is unset and is shared by every type 1 row, so all of
                // them show the same progress; with 2 watched of 3 the row reads (2/3) with an
                // unselected icon and 未完成 in white.
                int watchCount = PrefCache.getInstance().getInt("sp_cash_cow_watch_video", 0);
                String descTxt = "完成" + item.getVideoNum() + "次视频观看(" + watchCount + "/" + item.getVideoNum() + ")";
                binding.descText.setText(descTxt);
                binding.checkIcon.setSelected(watchCount >= item.getVideoNum());
                binding.statusText.setText(watchCount >= item.getVideoNum() ? "已完成" : "未完成");
                if(watchCount >= item.getVideoNum()) {
                    binding.statusText.setTextColor(getContext().getResources().getColor(R.color.cash_cow_status_done));
                } else {
                    binding.statusText.setTextColor(getContext().getResources().getColor(R.color.white));
                }
            } else {
                // Steps with sort above 2 use the 再完成 wording, and lower sorts use 完成. The HTML
                // span colours the medal-task phrase, so the text goes through RichTextLoader
                // rather than setText.
                String desc = item.getSort() > 2 ? "再完成" + item.getGameNum() + "次<span style=\"color:#fc3c35!important;\">金牌或银牌任务</span>(" + item.getGameNumDone() + "/" + item.getGameNum() + ")" : "完成" + item.getGameNum() + "次<span style=\"color:#fc3c35!important;\">金牌或银牌任务</span>(" +
                        item.getGameNumDone() + "/" + item.getGameNum() + ")";
                RichTextLoader.showRichTextWithJump(getContext(), binding.descText, desc);
                // A target of 0 counts as done at once, since 0 >= 0.
                binding.checkIcon.setSelected(item.getGameNumDone() >= item.getGameNum());
                if(item.getGameNumDone() >= item.getGameNum()) {
                    binding.statusText.setTextColor(getContext().getResources().getColor(R.color.cash_cow_status_done));
                } else {
                    binding.statusText.setTextColor(getContext().getResources().getColor(R.color.white));
                }
                binding.statusText.setText(item.getGameNumDone() >= item.getGameNum() ? "已完成" : "未完成");
            }
        }
    }
}
