/*
 * Binds each tab entity into the item layout through data binding and colours its name by
 * selection state. A new colour appears only when the list is reset, as the activity does after
 * changing flags.
 */
package com.belnelin.sjlsb.myvideo.save;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemMySaveTypeBinding;

public class MySaveTypeAdapter extends BaseQuickAdapter<MySaveTypeEntity, BaseDataBindingHolder<ItemMySaveTypeBinding>> {
    public MySaveTypeAdapter() {
        super(R.layout.item_my_save_type);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMySaveTypeBinding> helper, MySaveTypeEntity item) {
        ItemMySaveTypeBinding binding = helper.getDataBinding();
        if (null != binding) {
            if (item != null) {
                binding.setSaveType(item);

                // Selected tabs show white text, all others a muted grey.
                if (item.isSelect) {
                    binding.name.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    binding.name.setTextColor(Color.parseColor("#C8CEDA"));
                }
            }
            // Applies the binding now rather than on the next frame, so recycled rows never show
            // the previous entity.
            binding.executePendingBindings();
        }
    }
}
