/*
 * Binds Award0Entity rows into a RecyclerView, one ItemZalreliaTaskRewardBinding per row. Each row
 * shows its 1-based position and the money formatted after a plus sign. It shows either
 * rewardLayout or statusText depending on progress, and an optional label with an image span in
 * front of event. The rows come from BaseRcAdapter's datas, which the fragment fills through
 * setDatas.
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
import com.belnelin.sjlsb.databinding.ItemZalreliaTaskRewardBinding;
import com.belnelin.sjlsb.zalrelia.entity.ZalreliaBaseResult;

import app.util.StringUtils;

public class ZalreliaTaskRewardAdapter extends BaseRcAdapter<ZalreliaBaseResult.ADInfoEntity.AwardListEntity.Award0Entity> {
    public ZalreliaTaskRewardAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // onCreateViewHolder only returns DataViewHolder, so every row reaches bindData.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemZalreliaTaskRewardBinding binding = ItemZalreliaTaskRewardBinding.inflate(inflater, parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        public ItemZalreliaTaskRewardBinding binding;
        /**
         * Holds the entity from the most recent bind; it is replaced whenever the recycled holder
         * is rebound.
         */
        public ZalreliaBaseResult.ADInfoEntity.AwardListEntity.Award0Entity award;

        public DataViewHolder(ItemZalreliaTaskRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindData(Object object, int position) {
            if (object != null) {
                award = (ZalreliaBaseResult.ADInfoEntity.AwardListEntity.Award0Entity) object;
                // position is zero-based, so position 0 shows "1".
                binding.titleView.setText("" + (position + 1));
                binding.amountText.setText("+" + StringUtils.formatFloat(award.money));
                // A non-blank progress other than the pending text 待完成 shows rewardLayout. A blank
                // or pending progress shows statusText instead. Both views are set on every bind
                // so recycled rows do not keep old visibility.
                if (StringUtils.isNotBlank(award.progress) && !"待完成".equals(award.progress)) {
                    binding.rewardLayout.setVisibility(View.VISIBLE);
                    binding.statusText.setVisibility(View.GONE);
                } else {
                    binding.rewardLayout.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.VISIBLE);
                }

                if (StringUtils.isNotBlank(award.event)) {
                    // The span range 0 to 3 covers the leading space and the two-character marker,
                    // which are passed with the drawable bg_xw_jinpai; event follows after two
                    // spaces.
                    String text = " 金牌  " + award.event;
                    SpannableString spanStr = StringUtils.createImageSpan(activity, text, 0, 3, R.drawable.bg_xw_jinpai,0,0);
                    binding.descText.setText(spanStr);
                } else {
                    // Clearing keeps a recycled row from showing the previous row's label when
                    // event is blank.
                    binding.descText.setText("");
                }

            }
        }

        @Override
        public void onClick(View v) {

        }
    }

}
