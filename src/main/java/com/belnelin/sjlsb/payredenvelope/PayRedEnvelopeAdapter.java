/*
 * Binds red envelope entities to item rows for the activity's list. Each holder records the entity
 * and position it was last bound with. A tap on the row's image sends both to the callback given
 * at construction, which the activity uses to pick and later refresh that envelope. The image's
 * selected state mirrors isWatchFinish, so watched envelopes look different.
 */
package com.belnelin.sjlsb.payredenvelope;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItemRedenvelopeBinding;

import app.util.ImageLoader;
import app.util.StringUtils;
import app.callback2.ObjectIntCallback;

public class PayRedEnvelopeAdapter extends BaseRcAdapter<PayRedEnvelopeEntity> {

    private ObjectIntCallback clickListener;

    public PayRedEnvelopeAdapter(Activity activity, ObjectIntCallback clickListener) {
        super(activity);
        this.clickListener = clickListener;
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRedenvelopeBinding binding = ItemRedenvelopeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only DataViewHolder rows get entity data; the base class does its binding first.
        if (holder instanceof PayRedEnvelopeAdapter.DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    public class DataViewHolder extends BaseVH {

        ItemRedenvelopeBinding binding;
        PayRedEnvelopeEntity entity;
        int position;

        public DataViewHolder(ItemRedenvelopeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and reads entity and position at tap time, so a
            // recycled holder reports its latest binding.
            binding.image.setOnClickListener(this::onItemClick);
        }

        @Override
        public void bindData(Object obj, int index) {
            if (obj != null) {
                position = index;
                entity = (PayRedEnvelopeEntity) obj;
                // A blank URL skips loading and leaves the avatar view as it was.
                if (StringUtils.isNotBlank(entity.faceUrl)) {
                    ImageLoader.loadPlain(activity, entity.faceUrl, binding.avatar);
                }
                binding.image.setSelected(entity.isWatchFinish);
            }
        }

        @Override
        public void onClick(View v) {

        }

        private void onItemClick(View v) {
            // Taps before any binding are ignored.
            if (entity != null) {
                clickListener.onResult(entity, position);
            }
        }
    }
}
