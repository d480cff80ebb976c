/*
 * Binds task-wall entries into data-binding rows: the icon is loaded into imageView, title goes to
 * secondText and subTitle to firstText, and LoadMoreModule enables the library's load-more paging.
 * Rows with no binding or a null item are left untouched.
 */
package com.belnelin.sjlsb.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTaskWallBinding;
import com.belnelin.sjlsb.entity.TaskWallEntity;

import app.util.ImageLoader;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class TaskWallAdapter extends BaseQuickAdapter<TaskWallEntity, BaseDataBindingHolder<ItemTaskWallBinding>> implements LoadMoreModule {


    public TaskWallAdapter() {
        super(R.layout.item_task_wall);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTaskWallBinding> holder, TaskWallEntity item) {
        ItemTaskWallBinding binding = holder.getDataBinding();
        if (binding != null && item != null) {
            ImageLoader.loadPlainWithContext(getContext(), item.icon, binding.imageView);
            binding.secondText.setText(item.title);
            binding.firstText.setText(item.subTitle);
            // Applies the pending binding now so the row has its content before it is measured,
            // rather than on the next frame.
            binding.executePendingBindings();
        }
    }
}
