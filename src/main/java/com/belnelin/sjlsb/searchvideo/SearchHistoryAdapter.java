/*
 * Binds each stored SearchHistory entry into a cell of the search-history grid. The activity reads
 * the tapped entry back through getData.
 */
package com.belnelin.sjlsb.searchvideo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemSearchHistoryVideoBinding;

import app.database.entity.SearchHistory;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistory, BaseDataBindingHolder<ItemSearchHistoryVideoBinding>> {

    public SearchHistoryAdapter() {
        super(R.layout.item_search_history_video);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchHistoryVideoBinding> holder, SearchHistory item) {
        ItemSearchHistoryVideoBinding binding = holder.getDataBinding();
        if (binding != null) {
            if (item != null) {
                binding.setItem(item);
            }
            // Pending bindings run at once, so a recycled cell shows its new entry immediately.
            // This also runs when item is null.
            binding.executePendingBindings();
        }
    }
}
