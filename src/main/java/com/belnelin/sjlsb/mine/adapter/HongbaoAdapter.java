/*
 * Shows a list of HongbaoEntity items, with paging support, by handing each row's entity to the
 * item layout's data binding.
 */
package com.belnelin.sjlsb.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemHongbaoBinding;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class HongbaoAdapter extends BaseQuickAdapter<HongbaoEntity, BaseDataBindingHolder<ItemHongbaoBinding>> implements LoadMoreModule {

    public HongbaoAdapter() {
        super(R.layout.item_hongbao);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemHongbaoBinding> holder, HongbaoEntity entity) {
        ItemHongbaoBinding binding = holder.getDataBinding();
        // Rows with no binding or no entity are left untouched; executePendingBindings applies the
        // data now rather than on the next frame, so a reused row never shows its old entity.
        if (binding != null && entity != null) {
            binding.setHongbao(entity);
            binding.executePendingBindings();
        }
    }


}
