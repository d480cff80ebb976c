package com.yj.zbsdk.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A gap of the given pixels after each item but the last (a horizontal list's spacing). */
public class CommonItem3Decoration extends RecyclerView.ItemDecoration {

    private final int space;

    public CommonItem3Decoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        outRect.right = adapter != null && position < adapter.getItemCount() - 1 ? space : 0;
    }
}
