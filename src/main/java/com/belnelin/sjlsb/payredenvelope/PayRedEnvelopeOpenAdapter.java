/*
 * Binds PayRedEnvelopeOpenEntity rows to inflated item layouts. onCreateViewHolder wraps each new
 * ItemRedenvelopeOpenBinding in a DataViewHolder. onBindViewHolder first runs the base class's
 * binding, then hands the row at that position in datas to the holder's bindData.
 */
package com.belnelin.sjlsb.payredenvelope;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItemRedenvelopeOpenBinding;

import app.util.ImageLoader;
import app.util.StringUtils;

public class PayRedEnvelopeOpenAdapter extends BaseRcAdapter<PayRedEnvelopeOpenEntity> {

    public PayRedEnvelopeOpenAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // row still gets the parent's layout params.
        ItemRedenvelopeOpenBinding binding = ItemRedenvelopeOpenBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new DataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only DataViewHolder instances receive row data; any other holder gets just the base
        // class's binding.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }


    public class DataViewHolder extends BaseVH {

        public PayRedEnvelopeOpenEntity entity;
        public ItemRedenvelopeOpenBinding binding;

        public DataViewHolder(ItemRedenvelopeOpenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void bindData(Object t, int position) {
            // A null item leaves the holder showing the row it displayed before, since no field is
            // reset.
            if (t != null) {
                entity = (PayRedEnvelopeOpenEntity) t;
                // Blank strings clear the field.
                if(StringUtils.isNotBlank(entity.faceUrl)){
                    ImageLoader.loadPlain(activity,entity.faceUrl,binding.avatar);
                } else {
                    // Holders are reused, so without this a blank face URL would keep the previous
                    // row's avatar.
                    binding.avatar.setImageDrawable(null);
                }
                if(StringUtils.isNotBlank(entity.nickName)){
                    binding.tipText.setText(entity.nickName);
                } else {
                    binding.tipText.setText("");
                }
                if(StringUtils.isNotBlank(entity.createTime)){
                    binding.titleText.setText(entity.createTime);
                } else {
                    binding.titleText.setText("");
                }
                // The reward float is printed as is with a yuan suffix, e.g. 0.5 becomes "0.5元".
                binding.amountText.setText(entity.reward+"元");
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
