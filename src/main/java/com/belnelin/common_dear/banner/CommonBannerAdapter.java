/*
 * Banner adapter for the com.youth.banner library that shows one image per BannerEntity. Each
 * holder inflates item_common_banner and looks up the ImageView with id iv. Binding passes the
 * entity's imgSrc and that view to ImageLoader, using the Context given at construction.
 */
package com.belnelin.common_dear.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.belnelin.common_dear.R;
import com.belnelin.common_dear.bean.BannerEntity;

import app.image.ImageLoader;

import java.util.List;

public class CommonBannerAdapter extends BannerAdapter<BannerEntity, CommonBannerAdapter.BannerViewHolder> {
    public final Context context;


    public CommonBannerAdapter(Context context,List<BannerEntity> mDatas) {
        // The list is handed to BannerAdapter, which supplies each entry to onBindView.
        super(mDatas);
        this.context = context;
    }


    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv);
        }
    }

    @Override
    public CommonBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_banner, parent, false);
        return new CommonBannerAdapter.BannerViewHolder(view);
    }

    @Override
    public void onBindView(CommonBannerAdapter.BannerViewHolder holder, BannerEntity data, int position, int size) {
        // Only the image is bound; the position and size arguments are not read.
        ImageLoader.loadUrlImage(context, data.imgSrc, holder.image);
    }
}
