/*
 * Renders view type 3, an empty-state row whose click listener finishes the hosting Activity. No
 * field of the entity is read.
 */
package app.prironex.totaldisciple.ui;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleNoDataBinding;
import com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleEntity;

public class TotalDiscipleNoDataProvider extends BaseItemProvider<TotalDiscipleEntity> {

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_total_disciple_no_data;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    /**
     * Casts the provider's context to Activity; a list built with a context that is not an
     * Activity throws ClassCastException here.
     */
    private void onBackClick(View view) {
        ((Activity) getContext()).finish();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TotalDiscipleEntity totalDiscipleEntity) {
        ItemTotalDiscipleNoDataBinding binding = (ItemTotalDiscipleNoDataBinding) baseViewHolder.getBinding();
        if (binding != null) {
            // The listener is set again on every bind and captures nothing from the entity, so
            // every recycled empty row behaves the same.
            binding.setClickListener(view -> onBackClick(view));
            binding.executePendingBindings();
        }
    }
}
