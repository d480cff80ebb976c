/*
 * Binds ActivityList entries into a RecyclerView, one row per entry. Each row shows its 1-based
 * position and aname, a subtitle that is visible only when userrank is non-blank, and a nested
 * list of that entry's awardrecord items. The nested list is a ZalreliaTaskPaimingAdapter created
 * once per holder in its constructor and refilled on every bind.
 */
package com.belnelin.sjlsb.zalrelia;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItemZalreliaTaskFuliBinding;
import com.belnelin.sjlsb.zalrelia.entity.AwardrecordEntity;
import com.belnelin.sjlsb.zalrelia.entity.ZalreliaBaseResult;

import app.util.StringUtils;

import java.util.List;

public class ZalreliaTaskFuliAdapter  extends BaseRcAdapter<ZalreliaBaseResult.ActivityList> {
    public ZalreliaTaskFuliAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            holder.bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemZalreliaTaskFuliBinding binding = ItemZalreliaTaskFuliBinding.inflate(inflater, parent, false);
        return new ZalreliaTaskFuliAdapter.DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        public ItemZalreliaTaskFuliBinding binding;
        public ZalreliaTaskPaimingAdapter paimingAdapter;
        /**
         * This field is named activity and hides the outer adapter's Activity field inside the
         * holder.
         */
        public ZalreliaBaseResult.ActivityList activity;

        public DataViewHolder(ItemZalreliaTaskFuliBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Qualifying with ZalreliaTaskFuliAdapter.this reaches the adapter's Activity, because
            // a plain activity here would mean this holder's own ActivityList field.
            paimingAdapter = new ZalreliaTaskPaimingAdapter(ZalreliaTaskFuliAdapter.this.activity);
            this.binding.recyclerView.setAdapter(paimingAdapter);
        }

        @Override
        public void bindData(Object object, int position) {
            if (object != null) {
                activity = (ZalreliaBaseResult.ActivityList) object;
                binding.titleView.setText("" + (position + 1));

                // When aname is blank, priceView is cleared.
                if(StringUtils.isNotBlank(activity.aname)){
                    binding.priceView.setText(activity.aname);
                } else {
                    binding.priceView.setText("");
                }
                List<AwardrecordEntity> awardrecord = activity.awardrecord;
                // For a null or empty awardrecord the nested adapter is given null instead of
                // keeping the list from the row this holder showed before.
                if (awardrecord != null && awardrecord.size() > 0) {
                    paimingAdapter.setDatas(activity.awardrecord);
                } else {
                    paimingAdapter.setDatas(null);
                }
                // Only whether userrank is present matters here; its value is not displayed by
                // this code.
                if (StringUtils.isNotBlank(activity.userrank)){
                    binding.subtitleView.setVisibility(View.VISIBLE);
                }else{
                    binding.subtitleView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
