/*
 * Supplies the header layout for view type 2 in the TotalDiscipleEntity multi-type list. Nothing
 * from the entity is bound, so convert only flushes pending bindings.
 */
package app.prironex.totaldisciple.ui;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleHeadBinding;
import com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleEntity;

public class TotalDiscipleHeadProvider extends BaseItemProvider<TotalDiscipleEntity> {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_total_disciple_head;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // Creates the data binding on the row so that getBinding in convert returns it instead of
        // null.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TotalDiscipleEntity totalDiscipleEntity) {
        ItemTotalDiscipleHeadBinding binding = (ItemTotalDiscipleHeadBinding) baseViewHolder.getBinding();
        if (binding != null) {

            binding.executePendingBindings();
        }
    }
}
