/*
 * Fills each row of the message list with its MsgEntity through the item layout's data binding,
 * and supports load-more paging.
 */
package com.belnelin.sjlsb.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemMsgBinding;
import com.belnelin.sjlsb.mine.entity.MsgEntity;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class MsgAdapter extends BaseQuickAdapter<MsgEntity, BaseDataBindingHolder<ItemMsgBinding>> implements LoadMoreModule {

    public MsgAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemMsgBinding> holder, MsgEntity entity) {
        // Skips rows missing a binding or entity; executePendingBindings refreshes a recycled row
        // immediately instead of waiting for the next frame.
        if (holder.getDataBinding() != null && entity != null) {
            holder.getDataBinding().setMsg(entity);
            holder.getDataBinding().executePendingBindings();
        }
    }

}
