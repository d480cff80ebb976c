/*
 * Renders view type 6, a search row whose search view forwards each submitted keyword to a
 * KeywordSearchListener. The provider keeps the binding from the latest convert so that
 * clearSearch can empty the input later. Before the row has been bound, clearSearch does nothing.
 */
package app.prironex.totaldisciple.ui;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleSearchBinding;
import com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleEntity;

public class TotalDiscipleSearchProvider extends BaseItemProvider<TotalDiscipleEntity> {

    public KeywordSearchListener listener;
    /**
     * Binding of the most recently bound search row; it is overwritten on every convert and may be
     * null.
     */
    public ItemTotalDiscipleSearchBinding binding;

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_total_disciple_search;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    private void onKeywordSubmit(String keyword) {
        // There is no null check, so setListener must have been called before the user submits a
        // keyword.
        listener.onKeyword(keyword);
    }

    public void clearSearch() {
        if (binding != null) {
            binding.searchView.clearInput();
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TotalDiscipleEntity totalDiscipleEntity) {
        binding = (ItemTotalDiscipleSearchBinding) baseViewHolder.getBinding();
        if (binding != null) {

            // The keyword listener is set on every bind, and each submission is passed through
            // onKeywordSubmit to whichever listener the provider holds at that moment.
            binding.searchView.setOnKeywordSearchListener(keyword -> onKeywordSubmit(keyword));

            binding.executePendingBindings();
        }
    }

    public void setListener(KeywordSearchListener listener) {
        this.listener = listener;
    }

    public interface KeywordSearchListener {
        void onKeyword(String keyword);
    }
}
