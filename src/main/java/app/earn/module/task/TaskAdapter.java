package app.earn.module.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_earn.R;

import org.jetbrains.annotations.NotNull;

import app.earn.ui.databinding.ItemEverydayTaskBinding;

/**
 * The daily tasks of the sign-in page; tv_go reads 去完成 (status 3), 领取 (2) or 已完成 (4).
 */
public class TaskAdapter extends BaseQuickAdapter<TaskItem, BaseDataBindingHolder<ItemEverydayTaskBinding>> {

    public TaskAdapter() {
        super(R.layout.item_everyday_task);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemEverydayTaskBinding> holder, TaskItem item) {
        ItemEverydayTaskBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvTitle.setText(item.title);
            binding.tvDesc.setText(item.description);
            binding.tvGo.setText(item.status == 4 ? "已完成" : item.status == 2 ? "领取" : "去完成");
            binding.tvGo.setBackgroundResource(item.status == 4 ? R.drawable.shape_af7264_r6 : R.drawable.shape_fee3c5_r6);
            binding.tvGo.setEnabled(item.status != 4);
        }
    }
}
