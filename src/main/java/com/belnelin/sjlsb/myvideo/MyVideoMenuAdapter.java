/*
 * Binds each MyVideoMenuEntity to an item_my_menu row through data binding, and the layout
 * displays the entry's fields.
 */
package com.belnelin.sjlsb.myvideo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemMyMenuBinding;

public class MyVideoMenuAdapter extends BaseQuickAdapter<MyVideoMenuEntity, BaseDataBindingHolder<ItemMyMenuBinding>> {


    public MyVideoMenuAdapter() {
        super(R.layout.item_my_menu);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMyMenuBinding> helper, MyVideoMenuEntity item) {
        ItemMyMenuBinding binding = helper.getDataBinding();
        // A null item keeps the previous binding, but pending bindings are still flushed at once,
        // so a recycled row updates before it is drawn.
        if (binding != null) {
            if (item != null) {
                binding.setMenu(item);
            }
            binding.executePendingBindings();
        }
    }


}
