/*
 * Binds video items into item_type_video grid cells through data binding, and implements
 * LoadMoreModule so the activity can use its load-more controls. Each cell gets the entity, its
 * name in videoName, and its adapter position as type.
 */
package com.belnelin.sjlsb.typevideo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.common_dear.bean.VideoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTypeVideoBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class TypeVideoAdapter extends BaseQuickAdapter<VideoEntity, BaseDataBindingHolder<ItemTypeVideoBinding>> implements LoadMoreModule {

    public TypeVideoAdapter() {
        super(R.layout.item_type_video);
    }

    @Override
    public void convert(final BaseDataBindingHolder<ItemTypeVideoBinding> helper, final VideoEntity item) {
        ItemTypeVideoBinding binding = helper.getDataBinding();
        if (binding != null) {
            if (item != null) {
                binding.setVideoEntity(item);
                helper.setText(R.id.videoName, item.nm);
                binding.setType(helper.getAdapterPosition());
            }

            // Flushes pending bindings now so the cell shows this item before it is drawn; this
            // runs even when item is null.
            binding.executePendingBindings();
        }
    }
}
