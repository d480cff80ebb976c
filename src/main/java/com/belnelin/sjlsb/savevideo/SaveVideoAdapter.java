/*
 * Binds each saved VideoEntity into one cell of the saved-videos grid. It also mixes in
 * LoadMoreModule so the owning fragment can page through the list with the adapter's load-more
 * footer.
 */
package com.belnelin.sjlsb.savevideo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemSaveVideoBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class SaveVideoAdapter extends BaseQuickAdapter<VideoEntity, BaseDataBindingHolder<ItemSaveVideoBinding>> implements LoadMoreModule {

    public SaveVideoAdapter() {
        super(R.layout.item_save_video);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSaveVideoBinding> holder, VideoEntity item) {
        ItemSaveVideoBinding binding = holder.getDataBinding();
        if (binding != null) {
            if (item != null) {
                binding.setVideo(item);
                holder.setText(R.id.videoName, item.nm);
                // The cell's data binding receives the row's adapter position along with the
                // video.
                binding.setPosition(holder.getAdapterPosition());
            }
            // executePendingBindings applies the new values at once, so a recycled row does not
            // briefly show the previous video. It runs even when item is null.
            binding.executePendingBindings();
        }
    }
}
