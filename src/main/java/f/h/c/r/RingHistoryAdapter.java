package f.h.c.r;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_ring.R;
import com.landario.common_conmon.db.ring.RingSearchHistoryBean;

import org.jetbrains.annotations.NotNull;

import app.ring.module.databinding.ItemSearchHistoryBinding;

/** A keyword of the ring search history. */
public class RingHistoryAdapter extends BaseQuickAdapter<RingSearchHistoryBean, BaseDataBindingHolder<ItemSearchHistoryBinding>> {

    public RingHistoryAdapter() {
        super(R.layout.item_search_history);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemSearchHistoryBinding> holder, RingSearchHistoryBean item) {
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().tvHistory.setText(item.getHistory());
        }
    }
}
