/*
 * Binds a list of Award1Entity rows into a RecyclerView, one ItemZalreliaTaskChongzhiBinding per
 * row. Each row shows its 1-based position, the money formatted after a plus sign, one of three
 * status views chosen from progress and hasWX, and an optional label with an image span in front
 * of event. The rows come from BaseRcAdapter's datas, which the fragment fills through setDatas.
 */
package com.belnelin.sjlsb.zalrelia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemZalreliaTaskChongzhiBinding;
import com.belnelin.sjlsb.zalrelia.entity.ZalreliaBaseResult;

import app.util.StringUtils;

public class ZalreliaTaskChongzhiAdapter extends BaseRcAdapter<ZalreliaBaseResult.ADInfoEntity.AwardListEntity.Award1Entity> {
    public ZalreliaTaskChongzhiAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // onCreateViewHolder only returns DataViewHolder, so this check passes for every row in
        // this adapter.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemZalreliaTaskChongzhiBinding binding = ItemZalreliaTaskChongzhiBinding.inflate(inflater, parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        public ItemZalreliaTaskChongzhiBinding binding;
        /**
         * Holds the entity from the most recent bind; it is replaced each time a recycled holder
         * is rebound.
         */
        public ZalreliaBaseResult.ADInfoEntity.AwardListEntity.Award1Entity item;

        public DataViewHolder(ItemZalreliaTaskChongzhiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindData(Object object, int position) {
            if (object != null) {
                item = (ZalreliaBaseResult.ADInfoEntity.AwardListEntity.Award1Entity) object;
                // position is zero-based, so the first row shows "1" and the fifth shows "5".
                binding.titleView.setText("" + (position + 1));
                binding.amountView.setText("+" + StringUtils.formatFloat(item.money));
                // Any non-blank progress other than the pending text 待完成 shows container. A blank
                // or pending progress falls through to the hasWX choice between icon and
                // subtitleView.
                if (StringUtils.isNotBlank(item.progress) && !"待完成".equals(item.progress)) {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.subtitleView.setVisibility(View.GONE);
                    binding.icon.setVisibility(View.GONE);
                } else {
                    // Every branch sets all three views, because a recycled holder would otherwise
                    // keep the visibility left by its previous row.
                    if (item.hasWX) {
                        binding.icon.setVisibility(View.VISIBLE);
                        binding.container.setVisibility(View.GONE);
                        binding.subtitleView.setVisibility(View.GONE);
                    } else {
                        binding.icon.setVisibility(View.GONE);
                        binding.container.setVisibility(View.GONE);
                        binding.subtitleView.setVisibility(View.VISIBLE);
                    }
                }
                if (StringUtils.isNotBlank(item.event)) {
                    // The text is a leading space, the two-character marker, two spaces and then
                    // event. createImageSpan gets the range 0 to 3, which covers the leading space
                    // and the marker, together with the drawable bg_xw_jinpai.
                    String text = " 金牌  " + item.event;
                    SpannableString spanStr = StringUtils.createImageSpan(activity, text, 0, 3, R.drawable.bg_xw_jinpai,0,0);
                    binding.labelView.setText(spanStr);
                } else {
                    // Clearing the text keeps a recycled row from showing the previous row's label
                    // when event is blank.
                    binding.labelView.setText("");
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

}
