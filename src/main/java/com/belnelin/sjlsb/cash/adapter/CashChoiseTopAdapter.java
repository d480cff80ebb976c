/*
 * Binds withdrawal options into header cards whose tag, description and amount texts are fixed
 * strings chosen by the item's id. Id 0, id 1 and every other id each get their own set of texts.
 * In this adapter code, the return-reward line is the only text built from the entity's fields.
 */
package com.belnelin.sjlsb.cash.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cash.entity.CashChoiseEntity;
import com.belnelin.sjlsb.databinding.ItemCashChoiseTopBinding;

public class CashChoiseTopAdapter extends BaseQuickAdapter<CashChoiseEntity, BaseDataBindingHolder<ItemCashChoiseTopBinding>> {

    public CashChoiseTopAdapter() {
        super(R.layout.item_cash_choise_top);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemCashChoiseTopBinding> holder, CashChoiseEntity item) {
        ItemCashChoiseTopBinding binding = holder.getDataBinding();
        if (binding == null || item == null) return;

        binding.setItem(item);
        // Pending bindings are flushed before the manual setText calls below, so those texts are
        // applied after the layout's own binding pass.
        binding.executePendingBindings();
        // The tag is hidden for id 1, which sets no tag text, and made visible for every other id.
        binding.tagText.setVisibility(item.id == 1 ? View.GONE : View.VISIBLE);
        if (item.id == 0) {
            binding.tagText.setText("一元提现");
            binding.descText.setText("不限次数");
            binding.moneyText.setText("1元");
        } else if (item.id == 1) {
            binding.descText.setText("新人专享");
            binding.moneyText.setText("2元");
        } else {
            binding.tagText.setText("每日红包");
            binding.descText.setText("入账微信");
            binding.moneyText.setText("0.5元+");
        }
        binding.rewardText.setText("返现" + item.firstWithdrawReward + "元");
        // The reward line is hidden when the reward is zero or negative.
        binding.rewardText.setVisibility(item.firstWithdrawReward > 0 ? View.VISIBLE : View.GONE);

    }
}
