/*
 * Renders the ranking rows nested inside each extra-reward entry. Each row has a rank badge, a
 * player id or placeholder, an optional time and an amount with a plus sign in front. The first
 * three positions get medal backgrounds instead of a number. The divider under a row is hidden for
 * the last item, which bindData finds by comparing the position with getDatas().size().
 */
package com.belnelin.sjlsb.danka.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.danka.http.DanKaEWaiResult;
import com.belnelin.sjlsb.databinding.ItemDankaTaskEwaiRecordBinding;

import app.util.StringUtils;

public class DanKaTaskPaimingAdapter extends BaseRcAdapter<DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO.RanklistDTO> {

    public DanKaTaskPaimingAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        //解析布局
        ItemDankaTaskEwaiRecordBinding binding = ItemDankaTaskEwaiRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        //创建ViewHolder
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        public ItemDankaTaskEwaiRecordBinding binding;

        public DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO.RanklistDTO rank;

        public DataViewHolder(ItemDankaTaskEwaiRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public void bindData(Object data, int position) {
            if (data == null) return;
            rank = (DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO.RanklistDTO) data;
            // From position 3 on, the rank number is shown. The number comes from rank.rank, not
            // from the position, so position 3 holding rank 4 shows 4.
            if (position > 2) {
                binding.dateText.setText("" + rank.rank);
                // The background must be cleared because a recycled holder may still carry a medal
                // drawable from a top-three row.
                binding.dateText.setBackground(null);
            } else {
                //设置背景
                if (position == 1) {
                    // Position 1 gets icon_paiming_2 and position 2 gets icon_paiming_3. Position
                    // 0 falls to the else branch and gets icon_paiming_1.
                    binding.dateText.setBackground(activity.getResources().getDrawable(R.mipmap.icon_paiming_2));
                } else if (position == 2) {
                    binding.dateText.setBackground(activity.getResources().getDrawable(R.mipmap.icon_paiming_3));
                } else {
                    binding.dateText.setBackground(activity.getResources().getDrawable(R.mipmap.icon_paiming_1));
                }
                // Badge rows show no text, which erases any rank number set by an earlier bind of
                // this holder.
                binding.dateText.setText("");
            }
            if (StringUtils.isNotBlank(rank.gameid)) {
                binding.titleText.setText(rank.gameid);
            } else {
                // A blank gameid shows fixed placeholder text, so an unfilled ranking slot still
                // appears in the list.
                binding.titleText.setText("虚位以待");
            }
            if (StringUtils.isNotBlank(rank.itime)) {
                binding.statusText.setText(rank.itime);
                binding.statusText.setVisibility(View.VISIBLE);
            } else {
                // Without a time the status view is removed from the layout rather than left
                // blank.
                binding.statusText.setVisibility(View.GONE);
            }
            // The plus sign is prepended to showmoney exactly as it arrives, with no formatting.
            binding.amountText.setText("+" + rank.showmoney);
            // With five rows, only position 4 hides its divider. The else branch restores the
            // divider when a holder is reused for a middle row.
            if (position == getDatas().size() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
