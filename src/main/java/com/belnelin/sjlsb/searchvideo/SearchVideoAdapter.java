/*
 * Binds each search-result VideoEntity into a grid cell and sets the cell's name text from nm. It
 * includes LoadMoreModule so SearchVideoActivity can page through results.
 */
package com.belnelin.sjlsb.searchvideo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemSearchVideoBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class SearchVideoAdapter extends BaseQuickAdapter<VideoEntity, BaseDataBindingHolder<ItemSearchVideoBinding>> implements LoadMoreModule {

    public SearchVideoAdapter() {
        super(R.layout.item_search_video);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchVideoBinding> holder, VideoEntity item) {
        ItemSearchVideoBinding binding = holder.getDataBinding();
        if (binding != null) {
            if (item != null) {
                binding.setVideo(item);
                holder.setText(R.id.videoName, item.nm);
            }
            // Bindings are applied immediately, so a recycled cell does not keep showing the
            // earlier video. This also runs when item is null.
            binding.executePendingBindings();
        }
    }
}
