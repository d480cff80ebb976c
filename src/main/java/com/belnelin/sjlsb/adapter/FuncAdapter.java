/*
 * Grid or list adapter for entries that each show a title text and a logo image, bound from one
 * MainDeskEntity per row using the item_func layout.
 */
package com.belnelin.sjlsb.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.MainDeskEntity;

import app.util.ImageLoader;

import java.util.List;

public class FuncAdapter extends BaseQuickAdapter<MainDeskEntity, BaseViewHolder> {

    public FuncAdapter(@Nullable List<MainDeskEntity> data) {
        super(R.layout.item_func, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MainDeskEntity entity) {
        baseViewHolder.setText(R.id.titleText, entity.title);

        ImageView iconImage = baseViewHolder.getView(R.id.iconImage);

        // Loads the logo URL or path into the row's icon through the shared ImageLoader, using the
        // adapter's context.
        ImageLoader.loadPlainWithContext(getContext(), entity.logo, iconImage);
    }
}
