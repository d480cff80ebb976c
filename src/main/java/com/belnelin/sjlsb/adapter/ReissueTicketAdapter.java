/*
 * Renders each reissue-ticket row through data binding. The row's action text and its selected
 * state are set from the item's status.
 */
package com.belnelin.sjlsb.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.databinding.ItemReissueTicketBinding;
import com.belnelin.sjlsb.entity.ReissueTicketEntity;
import com.belnelin.sjlsb.R;

public class ReissueTicketAdapter extends BaseQuickAdapter<ReissueTicketEntity, BaseDataBindingHolder<ItemReissueTicketBinding>> {
    public ReissueTicketAdapter() {
        super(R.layout.item_reissue_ticket);
    }


    @Override
    public void convert(BaseDataBindingHolder<ItemReissueTicketBinding> helper, ReissueTicketEntity item) {
        ItemReissueTicketBinding binding = helper.getDataBinding();
        // A missing binding or item returns before anything is set, so the recycled row keeps
        // whatever it showed last.
        if (binding == null || item == null) {
            return;
        }
        binding.executePendingBindings();
        // Only status 1 counts as claimed (selected, "已领取"). Any other value, including 0 or -1,
        // shows the unselected "去领取". Both branches set text and state, so reused rows stay
        // consistent.
        if (item.getStatus() != 1) {
            binding.reissueText.setSelected(false);
            binding.reissueText.setText("去领取");
        } else {
            binding.reissueText.setSelected(true);
            binding.reissueText.setText("已领取");
        }
    }
}
