/*
 * Supplies the layout for view type 1 in the TotalDiscipleEntity multi-type list. The row reads
 * nothing from the entity, so binding it only flushes the data binding that was made when the
 * holder was created.
 */
package app.prironex.totaldisciple.ui;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleBottomBinding;
import com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleEntity;

public class TotalDiscipleBottomProvider extends BaseItemProvider<TotalDiscipleEntity> {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_total_disciple_bottom;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // Attaches a data binding to the inflated row so that getBinding in convert returns it;
        // without this, the binding is null and convert does nothing.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TotalDiscipleEntity totalDiscipleEntity) {
        ItemTotalDiscipleBottomBinding binding = (ItemTotalDiscipleBottomBinding) baseViewHolder.getBinding();
        if (binding != null) {

            binding.executePendingBindings();
        }
    }
}
