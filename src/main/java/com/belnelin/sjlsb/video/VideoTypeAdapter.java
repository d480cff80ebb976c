/*
 * Binds each VideoTypeEntity to a tab in the channel strip and styles it by isSelect. The selected
 * channel gets 20sp bold white text; every other channel gets 15sp regular text in #C8CEDA.
 * VideoFragment flips isSelect and calls setList to restyle the tabs.
 */
package com.belnelin.sjlsb.video;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemVideoTypeBinding;

public class VideoTypeAdapter extends BaseQuickAdapter<VideoTypeEntity,BaseDataBindingHolder<ItemVideoTypeBinding>> {

    public VideoTypeAdapter() {
        super(R.layout.item_video_type);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoTypeBinding> holder, VideoTypeEntity item) {
        ItemVideoTypeBinding binding = holder.getDataBinding();
        if (null != binding) {
            if (null != item) {
                binding.setVideoType(item);
                // Both branches set the size, the color and the typeface, so a recycled row never
                // keeps the previous item's style.
                if(item.isSelect){
                    binding.title.setTextSize(20);
                    binding.title.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.title.setTypeface(Typeface.DEFAULT_BOLD);
                }else{
                    binding.title.setTextSize(15);
                    binding.title.setTextColor(Color.parseColor("#C8CEDA"));
                    binding.title.setTypeface(Typeface.DEFAULT);
                }

            }
            // Applies pending bindings now instead of on the next frame, so the bound title
            // matches the styles above when the row is drawn; this runs even when item is null.
            binding.executePendingBindings();
        }
    }
}
