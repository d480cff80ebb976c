/*
 * Binds each VideoEntity to a grid cell of the download list through data binding, setting the
 * video, its name text and its adapter position; implementing LoadMoreModule is what lets the
 * fragment reach getLoadMoreModule for paging.
 */
package com.belnelin.sjlsb.downloadvideo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemDownloadVideoBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class DownloadVideoAdapter extends BaseQuickAdapter<VideoEntity, BaseDataBindingHolder<ItemDownloadVideoBinding>> implements LoadMoreModule {

    public DownloadVideoAdapter() {
        super(R.layout.item_download_video);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemDownloadVideoBinding> helper, VideoEntity item) {
        ItemDownloadVideoBinding binding = helper.getDataBinding();
        if (binding != null) {
            if (item != null) {
                binding.setVideo(item);
                helper.setText(R.id.videoName, item.nm);
                binding.setPosition(helper.getAdapterPosition());
            }
            // Flushes the bindings now so a recycled cell shows this item at once; this runs even
            // when the item is null.
            binding.executePendingBindings();
        }
    }
}
