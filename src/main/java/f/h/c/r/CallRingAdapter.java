package f.h.c.r;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_ring.R;

import org.jetbrains.annotations.NotNull;

import app.ring.module.databinding.ItemSearchHotBinding;

/** A hot keyword of the ring search (the server's callRingKey list). */
public class CallRingAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchHotBinding>> {

    public CallRingAdapter() {
        super(R.layout.item_search_hot);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemSearchHotBinding> holder, String item) {
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().tvHot.setText(item);
        }
    }
}
