package lib.earn.module.redenvelope;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_earn.R;

import org.jetbrains.annotations.NotNull;

import app.earn.module.model.RedEnvelope;
import app.earn.ui.databinding.ItemRedEnvelopeRollBinding;

/** A line of the red-envelope winners ticker: who won how much. */
public class RecordAdapter extends BaseQuickAdapter<RedEnvelope, BaseDataBindingHolder<ItemRedEnvelopeRollBinding>> {

    public RecordAdapter() {
        super(R.layout.item_red_envelope_roll);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemRedEnvelopeRollBinding> holder, RedEnvelope item) {
        ItemRedEnvelopeRollBinding b = holder.getDataBinding();
        if (b != null) {
            b.tvName.setText(item.nickName + " 抽中红包");
            b.tvMoney.setText(item.money + "元");
        }
    }
}
