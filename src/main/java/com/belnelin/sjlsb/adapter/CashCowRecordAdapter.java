/*
 * Binds cash-cow record rows through data binding, handing each row its CashBannerEntity and its
 * adapter position, and supports paging through BaseQuickAdapter's LoadMoreModule.
 */
package com.belnelin.sjlsb.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.sjlsb.databinding.ItemCashCowRecordBinding;
import com.belnelin.sjlsb.R;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class CashCowRecordAdapter extends BaseQuickAdapter<CashBannerEntity, BaseDataBindingHolder<ItemCashCowRecordBinding>> implements LoadMoreModule {
    public CashCowRecordAdapter(List<CashBannerEntity> data) {
        super(R.layout.item_cash_cow_record, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemCashCowRecordBinding> helper, CashBannerEntity item) {
        int position = helper.getAdapterPosition();
        ItemCashCowRecordBinding binding = helper.getDataBinding();
        if (null != binding && null != item) {
            binding.setCashBanner(item);
            // The position becomes the layout's type variable, so the layout can vary rows by
            // index; executePendingBindings applies both variables at once instead of on a later
            // frame.
            binding.setType(position);
            binding.executePendingBindings();
        }
    }
}
