/*
 * Binds each SuspensionItemEntity to an item_suspension row through data binding. Rows with an
 * image URL get an image view fixed at 104 dp wide, with its height taken from the entity's aspect
 * ratio or set to 4:3 when no size is given; rows without a URL hide the image view.
 */
package com.landario.common_conmon;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.common_dear.databinding.ItemSuspensionBinding;
import com.belnelin.common_dear.BaseApplication;

import com.belnelin.common_dear.bean.SuspensionItemEntity;
import app.util.StringUtils;
import app.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class SuspensionAdapter extends BaseQuickAdapter<SuspensionItemEntity, BaseDataBindingHolder<ItemSuspensionBinding>> {
    public SuspensionAdapter(){
        super(R.layout.item_suspension);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemSuspensionBinding> baseDataBindingHolder, SuspensionItemEntity entity) {
        ItemSuspensionBinding binding = baseDataBindingHolder.getDataBinding();
        if (binding != null && entity != null) {
            binding.setEntity(entity);
            // Gives the layout the row's current layout position for use in its bindings.
            binding.setPosition(baseDataBindingHolder.getLayoutPosition());

            if(StringUtils.isNotEmpty(entity.imgUrl)){
                int maxImgWidth = ScreenUtils.dp2px(getContext(),104.0f);
                if (entity.height > 0 && entity.width > 0) {
                    // Multiplying before dividing keeps integer precision. At density 3 the width
                    // is 312 px, so a 600×800 entity gives 800*312/600 = 416 px tall.
                    int maxImgHeight = entity.height * maxImgWidth / entity.width;
                    // Casts the context to Activity, so the adapter must be attached to a
                    // RecyclerView inside an Activity.
                    ScreenUtils.setViewSize((Activity) getContext(), binding.ivPic, maxImgWidth, maxImgHeight);
                } else {
                    // When the size is unknown, the height is 4/3 of the width; for example 312 px
                    // wide gives 416 px tall.
                    ScreenUtils.setViewSize((Activity) getContext(), binding.ivPic, maxImgWidth, maxImgWidth * 4 / 3);
                }
                binding.ivPic.setVisibility(View.VISIBLE);
                Glide.with(BaseApplication.getInstance()).load(entity.imgUrl).into(binding.ivPic);
            }else{
                binding.ivPic.setVisibility(View.GONE);
            }
            // Applies the new bindings at once, so a recycled row does not show the previous
            // item's data for a frame.
            binding.executePendingBindings();
        }
    }
}
