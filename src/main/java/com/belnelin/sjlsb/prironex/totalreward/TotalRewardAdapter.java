/*
 * Shows reward records as rows, handing each TotalRewardEntity to the row's data binding;
 * LoadMoreModule gives the fragment access to paging.
 */
package com.belnelin.sjlsb.prironex.totalreward;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTotalRewardBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class TotalRewardAdapter extends BaseQuickAdapter<TotalRewardEntity, BaseViewHolder> implements LoadMoreModule {

    public TotalRewardAdapter() {
        super(R.layout.item_total_reward);
    }

    @Override
    public void convert(BaseViewHolder helper, TotalRewardEntity item) {
        if (item != null) {
            ItemTotalRewardBinding binding = helper.getBinding();
            if (binding != null) {
                binding.setEntity(item);
                // Applies the entity now so a recycled row does not briefly show the previous
                // item.
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int layoutPosition) {
        super.onItemViewHolderCreated(baseViewHolder, layoutPosition);
        // Attaches a data binding to each new row view so convert can fetch it with getBinding; a
        // row whose binding is null is left unbound.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
