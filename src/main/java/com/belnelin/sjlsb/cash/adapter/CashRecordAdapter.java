/*
 * Binds cash record entities to rows through data binding. Each row's layout also receives the
 * record type fixed at construction, so the layout can vary by type. The adapter also offers the
 * load-more paging module that the record fragment drives.
 */
package com.belnelin.sjlsb.cash.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cash.entity.CashRecordEntity;
import com.belnelin.sjlsb.databinding.ItemCashRecordBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class CashRecordAdapter extends BaseQuickAdapter<CashRecordEntity, BaseDataBindingHolder<ItemCashRecordBinding>>
        implements LoadMoreModule {

    /**
     * Set in the constructor and passed to each row as it binds, so a change affects only rows
     * bound afterwards.
     */
    public int keyType;

    public CashRecordAdapter(int keyType) {
        super(R.layout.item_cash_record);
        this.keyType = keyType;
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemCashRecordBinding> holder, CashRecordEntity item) {
        ItemCashRecordBinding binding = holder.getDataBinding();
        if (binding == null || item == null) return;

        binding.setType(keyType);
        binding.setCashRecord(item);

        binding.executePendingBindings();
    }
}
