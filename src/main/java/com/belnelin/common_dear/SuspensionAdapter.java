/*
 * Binds each SuspensionItemEntity to an item_suspension row, sizing the row's picture to a fixed
 * width with a height taken from the image's own proportions, then loading it with Glide.
 */
package com.belnelin.common_dear;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.common_dear.bean.SuspensionItemEntity;
import com.belnelin.common_dear.databinding.ItemSuspensionBinding;

import app.util.StringUtils;
import app.util.ScreenUtils;

/**
 * 悬浮位
 */
public class SuspensionAdapter extends BaseQuickAdapter<SuspensionItemEntity, BaseDataBindingHolder<ItemSuspensionBinding>> {

    public SuspensionAdapter() {
        super(R.layout.item_suspension);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemSuspensionBinding> holder, SuspensionItemEntity item) {
        ItemSuspensionBinding binding = holder.getDataBinding();

        // A null item or a holder without a binding leaves the row untouched.
        if (binding != null && item != null) {

            binding.setEntity(item);
            binding.setPosition(holder.getAdapterPosition());

            if (StringUtils.isNotBlank(item.imgUrl)) {
                // getContext must be an Activity for the casts below.
                int width = ScreenUtils.dp2px(getContext(), 104.0F);
                if (item.height > 0 && item.width > 0) {
                    // Multiplying before dividing keeps integer precision: width 312 with a
                    // 600x800 image gives 312*800/600 = 416.
                    int height = width * item.height / item.width;
                    ScreenUtils.setViewSize((Activity) getContext(), binding.ivPic, width, height); // 获取图片比例来设置高度
                } else {
                    ScreenUtils.setViewSize((Activity) getContext(), binding.ivPic, width, width * 4 / 3); // 按4:3的比例
                }
                binding.ivPic.setVisibility(View.VISIBLE);
                Glide.with(BaseApplication.getContext()).load(item.imgUrl).into(binding.ivPic);
            } else {
                binding.ivPic.setVisibility(View.GONE);
            }
            // Applies the entity and position now rather than on the next frame, so a reused row
            // does not draw with the previous item's values first.
            binding.executePendingBindings();

        }

    }
}
