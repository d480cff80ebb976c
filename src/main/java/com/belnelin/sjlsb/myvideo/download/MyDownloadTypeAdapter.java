/*
 * Binds each MyDownloadTypeEntity to an item_my_download_type row and colours its name by the
 * entity's isSelect flag.
 */
package com.belnelin.sjlsb.myvideo.download;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemMyDownloadTypeBinding;

public class MyDownloadTypeAdapter extends BaseQuickAdapter<MyDownloadTypeEntity, BaseDataBindingHolder<ItemMyDownloadTypeBinding>> {


    public MyDownloadTypeAdapter() {
        super(R.layout.item_my_download_type);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMyDownloadTypeBinding> helper, MyDownloadTypeEntity item) {
        ItemMyDownloadTypeBinding binding = helper.getDataBinding();
        if (binding != null) {
            if (item != null) {
                binding.setDownloadType(item);
                // The colour is set on every bind, for selected and unselected alike, so a
                // recycled row never keeps the colour of the item it showed before. A selected
                // entry gets #FFFFFF and any other gets #C8CEDA.
                if(item.isSelect){
                    binding.typeName.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    binding.typeName.setTextColor(Color.parseColor("#C8CEDA"));
                }
            }
            // Flushes the binding at once, also when item is null.
            binding.executePendingBindings();
        }
    }


}
