/*
 * Lists extra reward entries. Each entry has a 1-based index, a title and a nested ranking list
 * drawn by DanKaTaskPaimingAdapter. Each holder creates its nested adapter once, in its
 * constructor, and feeds it the entry's ranklist on every bind. countText is shown only when the
 * entry carries a rank value other than the unranked marker.
 */
package com.belnelin.sjlsb.danka.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.danka.http.DanKaEWaiResult;
import com.belnelin.sjlsb.databinding.ItemDankaTaskEwaiBinding;

import app.util.StringUtils;

public class DanKaTaskEWaiAdapter extends BaseRcAdapter<DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO> {

    public DanKaTaskEWaiAdapter(Activity activity) {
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
        ItemDankaTaskEwaiBinding binding = ItemDankaTaskEwaiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        //创建ViewHolder
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        public ItemDankaTaskEwaiBinding binding;

        public DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO extra;

        /**
         * This adapter belongs to this holder and is kept across rebinds; only its data changes
         * from one item to the next.
         */
        public DanKaTaskPaimingAdapter rankAdapter;


        public DataViewHolder(ItemDankaTaskEwaiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Creating it here rather than in bindData means a recycled holder swaps data instead
            // of building a new adapter on every bind.
            rankAdapter = new DanKaTaskPaimingAdapter(activity);
            this.binding.recyclerView.setAdapter(rankAdapter);
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindData(Object data, int position) {
            if (data == null) return;
            extra = (DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO) data;
            // The index shown is 1-based, so position 0 displays 1 and position 4 displays 5.
            binding.titleText.setText("" + (position + 1));
            if (StringUtils.isNotBlank(extra.title)) {
                binding.descText.setText(extra.title);
            } else {
                binding.descText.setText("");
            }
            if (extra.ranklist != null && extra.ranklist.size() > 0) {
                rankAdapter.setDatas(extra.ranklist);
            } else {
                // A null or empty ranklist passes null, instead of leaving the previous entry's
                // rankings in the reused nested adapter.
                rankAdapter.setDatas(null);
            }
            // countText is hidden when ranknum is blank or equals the unranked marker string. Any
            // other value makes it visible.
            if (StringUtils.isNotBlank(extra.ranknum)&&!extra.ranknum.equals("未上榜")) {
                binding.countText.setVisibility(View.VISIBLE);
            } else {
                binding.countText.setVisibility(View.GONE);
            }
        }
    }
}
