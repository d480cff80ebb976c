/*
 * Renders view type 5, one row per disciple: id, nickname, total income, join date, confirmation
 * status, an optional dangerComment and a gold count. Tapping the status view sends the row's
 * adapter position and its entity to an ItemActionListener. It calls onConfirm when confirmFlag is
 * 0 and onRevoke otherwise. onConfirmClick calls the listener with no null check, so setListener
 * must be called before the user can tap.
 */
package app.prironex.totaldisciple.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleBinding;
import com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleEntity;

import app.util.DateUtils2;
import app.util.StringUtils;

public class TotalDiscipleItemProvider extends BaseItemProvider<TotalDiscipleEntity> {

    /**
     * Receives the confirm and revoke taps; it stays null until setListener is called.
     */
    public ItemActionListener listener;

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_total_disciple;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    private void onConfirmClick(TotalDiscipleEntity entity,BaseViewHolder baseViewHolder,View view) {
        if (entity.confirmFlag == 0) {
            // The adapter position is read when the tap happens, not when the row was bound, so it
            // reflects any moves made since then.
            listener.onConfirm(baseViewHolder.getAdapterPosition(),entity);
        }else {
            listener.onRevoke(baseViewHolder.getAdapterPosition(),entity);
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TotalDiscipleEntity totalDiscipleEntity) {
        ItemTotalDiscipleBinding binding = (ItemTotalDiscipleBinding) baseViewHolder.getBinding();
        if (binding != null) {
            if (totalDiscipleEntity != null) {
                // Prefixing an empty string turns the numeric id into text for setText.
                binding.idView.setText(""+totalDiscipleEntity.sonUserId);
                binding.nickNameView.setText(totalDiscipleEntity.nickName);
                binding.incomeView.setText("+"+totalDiscipleEntity.totalIncome+"元");
                binding.createTimeView.setText(DateUtils2.formatWithPattern(totalDiscipleEntity.createTime,
                        "yyyy.MM.dd"));

                // confirmFlag is a count. A value of 0 shows the unconfirmed label and clears the
                // selected state. Any other value goes into the label, so 2 gives 已确认2次, and the
                // view is marked selected for its selected styling.
                if (totalDiscipleEntity.confirmFlag == 0) {
                    binding.confirmView.setText("未确认");
                    binding.confirmView.setSelected(false);
                }else {
                    binding.confirmView.setText("已确认"+totalDiscipleEntity.confirmFlag+"次");
                    binding.confirmView.setSelected(true);
                }

                // The listener captures the entity and holder of this bind and is replaced on
                // every bind, so a recycled row acts on its current entity.
                binding.confirmView.setOnClickListener(view -> onConfirmClick(totalDiscipleEntity,baseViewHolder,view));

                // The container is shown only for a non-blank comment and set to GONE otherwise,
                // so a recycled row does not keep the previous row's comment.
                if (StringUtils.isNotBlank(totalDiscipleEntity.dangerComment)) {
                    binding.dangerContainer.setVisibility(View.VISIBLE);
                    binding.dangerCommentView.setText(totalDiscipleEntity.dangerComment);
                }else {
                    binding.dangerContainer.setVisibility(View.GONE);
                }

                binding.goldNumView.setText(""+totalDiscipleEntity.goldNum);
            }

            binding.executePendingBindings();
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public interface ItemActionListener {
        void onConfirm(int pos, TotalDiscipleEntity entity);
        void onRevoke(int pos,TotalDiscipleEntity entity);
    }
}
