package app.core.module.ui.withdraw;

import androidx.annotation.NonNull;

import com.belnelin.module_app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.core.main.databinding.ItemWithdrawBinding;
import app.util.StringUtils;

/**
 * The amounts of the withdraw screen, one tile each: the amount and the change it costs.
 */
public class CashAdapter extends BaseQuickAdapter<CashConfig, BaseDataBindingHolder<ItemWithdrawBinding>> {

    public CashAdapter() {
        super(R.layout.item_withdraw);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemWithdrawBinding> holder, CashConfig item) {
        ItemWithdrawBinding binding = holder.getDataBinding();
        if (binding == null || item == null) return;
        binding.tvTitle.setText(item.title);
        binding.tvLingqian.setText("需" + StringUtils.formatMoney(item.needLingqian, 2) + "零钱");
    }
}
