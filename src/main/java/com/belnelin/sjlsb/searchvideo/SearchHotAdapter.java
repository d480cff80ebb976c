/*
 * Binds the hot-search keyword strings into a ranked grid. Each keyword is shown with a 1-based
 * rank, and the first three ranks get their own rank-text colours.
 */
package com.belnelin.sjlsb.searchvideo;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemSearchHotVideoBinding;

public class SearchHotAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchHotVideoBinding>> {

    public SearchHotAdapter() {
        super(R.layout.item_search_hot_video);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchHotVideoBinding> holder, String item) {
        ItemSearchHotVideoBinding binding = holder.getDataBinding();
        if (binding != null) {
            if (item != null) {
                binding.setKeyword(item);
                // The rank is the adapter position plus one, so position 0 shows rank 1.
                binding.setRank(holder.getAdapterPosition() + 1);
                // Every branch sets a colour, so a recycled cell never keeps the colour of the
                // rank it showed before.
                if (holder.getAdapterPosition() == 0)
                    binding.rankText.setTextColor(Color.parseColor("#FF6695"));
                else if (holder.getAdapterPosition() == 1)
                    binding.rankText.setTextColor(Color.parseColor("#FFA542"));
                else if (holder.getAdapterPosition() == 2)
                    binding.rankText.setTextColor(Color.parseColor("#61E6FF"));
                else
                    binding.rankText.setTextColor(Color.parseColor("#FFFFFF"));
            }
            binding.executePendingBindings();
        }
    }

}
