/*
 * Shows withdrawal options as selectable cards. Tapping a card clears the selected flag on every
 * item in the adapter's data, marks the tapped item, reports it through the callback and redraws
 * the list. The selection lives on the entity objects themselves, so the data list is the only
 * record of which option is chosen.
 */
package com.belnelin.sjlsb.cash.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cash.entity.CashChoiseEntity;
import com.belnelin.sjlsb.databinding.ItemCashChoiseBinding;

import app.callback.HandleCallback;

public class CashChoiseAdapter extends BaseQuickAdapter<CashChoiseEntity, BaseDataBindingHolder<ItemCashChoiseBinding>> {

    public HandleCallback listener;

    public CashChoiseAdapter(HandleCallback listener) {
        super(R.layout.item_cash_choise);
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemCashChoiseBinding> holder, CashChoiseEntity item) {
        ItemCashChoiseBinding binding = holder.getDataBinding();
        // The position is read at bind time and captured by the click lambda below. The full
        // redraw after each click rebinds the rows that are shown.
        int pos = holder.getAdapterPosition();
        if (binding == null || item == null) return;

        binding.setItem(item);

        // Ids 7 and 8 get the same label. Any id not listed here falls to the last branch.
        if (item.id == 0) {
            binding.limitText.setText("不限次数");
        } else if (item.id == 8) {
            binding.limitText.setText("首次提现");
        } else if (item.id == 7) {
            binding.limitText.setText("首次提现");
        } else {
            binding.limitText.setText("无门槛");
        }

        //需要消耗的零钱
        binding.moneyText.setText("¥" + (int) item.needLingqian);
        binding.choiseLayout.setSelected(item.isSelected());



        binding.clickView.setOnClickListener(v -> onItemSelected(pos, v));

        binding.unlimitedTag.setVisibility(item.id == 0 ? View.VISIBLE : View.GONE);

        binding.rewardText.setText("返现" + item.firstWithdrawReward + "元");
        // The reward line shows only for a positive reward: 3 shows "返现3元", while 0 hides the
        // line.
        binding.rewardText.setVisibility(item.firstWithdrawReward > 0 ? View.VISIBLE : View.GONE);

        binding.executePendingBindings();
    }

    private void onItemSelected(int pos, View v) {
        for (CashChoiseEntity item : getData()) {
            item.setSelected(false);
        }
        // For example, tapping row 2 of four clears rows 0 to 3 and then sets row 2, so exactly
        // one item is selected afterwards.
        getData().get(pos).setSelected(true);
        if (listener != null) listener.handle(getData().get(pos), pos);
        // A full refresh is used because the previously selected row, wherever it is, must also
        // redraw as unselected.
        notifyDataSetChanged();
    }

}
