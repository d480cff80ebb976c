package com.yj.zbsdk.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A gap of the given pixels below each item but the last (a vertical list's spacing). */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public CommonItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        outRect.bottom = adapter != null && position < adapter.getItemCount() - 1 ? space : 0;
    }
}
