/*
 * Binds each VideoEntity to a grid cell inflated from item_video through data binding, and mixes
 * in the library's load-more module so the hosting list can fetch further pages.
 */
package com.belnelin.sjlsb.videolist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemVideoBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class VideoListAdapter extends BaseQuickAdapter<VideoEntity, BaseDataBindingHolder<ItemVideoBinding>> implements LoadMoreModule {
    public VideoListAdapter() {
        super(R.layout.item_video);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoBinding> helper, VideoEntity item) {
        ItemVideoBinding itemVideoBinding = helper.getDataBinding();
        // Without a binding nothing is set. A null item skips the fields, but pending bindings are
        // still flushed at once so the cell shows current values before it is drawn.
        if (itemVideoBinding != null) {
            if (item != null) {
                itemVideoBinding.setVideo(item);
                helper.setText(R.id.videoName, item.nm);
                itemVideoBinding.setPosition(helper.getAdapterPosition());
            }
            itemVideoBinding.executePendingBindings();
        }
    }
}
