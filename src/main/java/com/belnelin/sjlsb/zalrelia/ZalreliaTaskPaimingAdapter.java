/*
 * Binds AwardrecordEntity ranking rows, and is used as the nested list inside
 * ZalreliaTaskFuliAdapter rows. View type 43 inflates a top layout whose holder binds nothing;
 * every other type inflates a ranking row. The first three ranking rows get a badge drawable and
 * no text, and later rows show arank. Each row also shows merid or a placeholder and the money
 * with 元 removed after a plus sign, and hides the divider on the last row.
 */
package com.belnelin.sjlsb.zalrelia;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemZalreliaTaskFuliTopBinding;
import com.belnelin.sjlsb.databinding.ItemZalreliaTaskPaimingBinding;
import com.belnelin.sjlsb.zalrelia.entity.AwardrecordEntity;

import app.util.StringUtils;

public class ZalreliaTaskPaimingAdapter extends BaseRcAdapter<AwardrecordEntity> {

    public ZalreliaTaskPaimingAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // DataTopViewHolder rows fail this check, so they are never bound.
        if (holder instanceof DataViewHolder) {
            holder.bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than 43 gets a ranking row.
        if (viewType == 43) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemZalreliaTaskFuliTopBinding binding = ItemZalreliaTaskFuliTopBinding.inflate(inflater, parent, false);
            return new ZalreliaTaskPaimingAdapter.DataTopViewHolder(binding);

        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemZalreliaTaskPaimingBinding binding = ItemZalreliaTaskPaimingBinding.inflate(inflater, parent, false);
            return new ZalreliaTaskPaimingAdapter.DataViewHolder(binding);
        }
    }

    public class DataViewHolder extends BaseVH {
        public ItemZalreliaTaskPaimingBinding binding;
        public AwardrecordEntity record;

        public DataViewHolder(ItemZalreliaTaskPaimingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object object, int position) {
            if (object != null) {
                record = (AwardrecordEntity) object;
                // Positions 0, 1 and 2 get a badge; position 3 onward shows record.arank as text,
                // so a fourth row with arank 4 shows "4".
                if (position > 2) {
                    binding.nameView.setText("" + record.arank);
                    // Clearing the background removes a badge that a recycled holder may still
                    // carry from a top-three row.
                    binding.nameView.setBackground(null);
                } else {
                    // Position 1 gets the second-place drawable and position 2 the third-place
                    // drawable; position 0 reaches the else branch and gets the first-place
                    // drawable.
                    if (position == 1) {
                        binding.nameView.setBackground(activity.getResources().getDrawable(R.drawable.bg_xian_ph_second));

                    } else if (position == 2) {
                        binding.nameView.setBackground(activity.getResources().getDrawable(R.drawable.bg_xian_ph_third));

                    } else {
                        binding.nameView.setBackground(activity.getResources().getDrawable(R.drawable.bg_xian_ph_first));

                    }
                    // Badge rows have no text, so the rank number left by a recycled row does not
                    // show over the drawable.
                    binding.nameView.setText("");
                }
                if (StringUtils.isNotBlank(record.merid)) {
                    binding.rankView.setText(record.merid);
                } else {
                    // A blank merid shows the placeholder text 虚位以待.
                    binding.rankView.setText("虚位以待");
                }
                // For example "5元" becomes "+5". record.money must not be null, or replace throws
                // a NullPointerException.
                String money = record.money.replace("元", "");
                binding.scoreView.setText("+" + money);
                // With four records, position 3 is the last row and hides its divider, while
                // positions 0 to 2 show theirs.
                if (position == getDatas().size() - 1) {
                    binding.divider.setVisibility(View.GONE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                }

            }
        }

        @Override
        public void onClick(View v) {

        }
    }

    public class DataTopViewHolder extends BaseVH {
        public DataTopViewHolder(ItemZalreliaTaskFuliTopBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bindData(Object object, int position) {

        }

        @Override
        public void onClick(View v) {

        }
    }
}
