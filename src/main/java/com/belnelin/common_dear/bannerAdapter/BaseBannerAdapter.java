/*
 * Banner adapter over BannerEntity that starts with no data and uses a data-bound
 * ItemBaseBannerBinding for each page. onCreateHolder always builds a BannerDataViewHolder.
 * onBindView forwards each entry to that holder's bindData, which loads the entity's imgSrc into
 * imgBanner through ImageLoader with the stored Activity.
 */
package com.belnelin.common_dear.bannerAdapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.databinding.ItemBaseBannerBinding;
import com.belnelin.common_dear.recyclerview.BaseVH;

import app.image.ImageLoader;

public class BaseBannerAdapter extends BannerAdapter<BannerEntity, BaseVH> {
    public Activity activity;
    /**
     * Static accessor the inner holder uses to reach the outer adapter's activity.
     */
    public static Activity getActivity(BaseBannerAdapter baseBannerAdapter){
        return baseBannerAdapter.activity;
    }

    public BaseBannerAdapter(Activity activity) {
        // The base class starts with no data list.
        super(null);
        this.activity = activity;
    }

    @Override
    public BaseVH onCreateHolder(ViewGroup parent, int viewType) {
        ItemBaseBannerBinding binding = ItemBaseBannerBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new BannerDataViewHolder(binding);
    }

    public class BannerDataViewHolder extends BaseVH {
        public ItemBaseBannerBinding binding;
        public BannerEntity entity;

        public BannerDataViewHolder(ItemBaseBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, int pos) {
            // A null entry is skipped, so a recycled holder keeps its previous entity and image.
            if (data == null) {
                return;
            }
            entity = (BannerEntity) data;
            if (binding != null) {
                ImageLoader.loadUrlImage(BaseBannerAdapter.getActivity(BaseBannerAdapter.this), entity.imgSrc, binding.imgBanner);
            }
        }
    }

    @Override
    public void onBindView(BaseVH holder, BannerEntity data, int position, int size) {
        // The cast holds because onCreateHolder creates no other holder type.
        BannerDataViewHolder dataViewHolder = (BannerDataViewHolder) holder;
        dataViewHolder.bindData(data, position);
    }
}
