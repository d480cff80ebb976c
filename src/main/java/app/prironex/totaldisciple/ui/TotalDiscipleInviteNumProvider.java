/*
 * Renders view type 4, a header that hands the whole entity to its layout's binding variables. It
 * also sets a click listener that shows a toast explaining what the effective invite count means.
 */
package app.prironex.totaldisciple.ui;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleInviteNumHeadBinding;
import com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleEntity;

import app.util.ToastUtils;

public class TotalDiscipleInviteNumProvider extends BaseItemProvider<TotalDiscipleEntity> {
    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_total_disciple_invite_num_head;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TotalDiscipleEntity totalDiscipleEntity) {
        ItemTotalDiscipleInviteNumHeadBinding binding = (ItemTotalDiscipleInviteNumHeadBinding) baseViewHolder.getBinding();
        if (binding != null) {
            // A null entity skips setEntity, and the binding keeps whatever entity it held before.
            if (totalDiscipleEntity != null) {
                binding.setEntity(totalDiscipleEntity);
            }

            binding.setClickListener(view -> ToastUtils.showNonErrorToast("有效人数：指邀请的徒弟中做了任务的人（含铜牌）"));

            // Applies the new entity and listener at once, instead of waiting for the next frame,
            // so the row shows them before it is laid out.
            binding.executePendingBindings();
        }
    }
}
