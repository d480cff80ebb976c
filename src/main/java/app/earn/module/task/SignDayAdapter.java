package app.earn.module.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_earn.R;

import org.jetbrains.annotations.NotNull;

import app.earn.ui.databinding.ItemSignBinding;

/**
 * The days of the 7-day sign-in grid: the coins of each day, signed days marked.
 */
public class SignDayAdapter extends BaseQuickAdapter<SignDayItem, BaseDataBindingHolder<ItemSignBinding>> {

    public SignDayAdapter() {
        super(R.layout.item_sign);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemSignBinding> holder, SignDayItem item) {
        ItemSignBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvCoin.setText(item.isSign ? "已签" : "+" + item.goldNum);
            binding.tvCoin.setBackgroundResource(item.isSign ? R.drawable.shape_af7264_r6 : R.drawable.shape_fee3c5_r6);
            binding.tvDay.setText(item.isToday ? "今天" : "第" + item.day + "天");
        }
    }
}
