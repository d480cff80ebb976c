/*
 * Adds spacing around every item except the one at adapter position 0. Pixel values come from
 * offsets under the keys top_decoration, left_decoration, right_decoration and bottom_decoration,
 * and a missing key leaves that side of the rect unchanged.
 */
package com.belnelin.common_dear.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must be assigned before items past the first are laid out, since getItemOffsets reads it
     * without a null check.
     */
    public HashMap<String,Integer> offsets;
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        parent.getLayoutManager();
        //第一个item不加间距
        if(parent.getChildAdapterPosition(view)!=0){
            // For example, offsets with top 8 and bottom 4 give item 1 and every later item a rect
            // of left 0, top 8, right 0, bottom 4.
            if(offsets.get("top_decoration") != null) {
                outRect.top = offsets.get("top_decoration");
            }
            if(offsets.get("left_decoration") != null) {
                outRect.left = offsets.get("left_decoration");
            }
            if(offsets.get("right_decoration") != null) {
                outRect.right = offsets.get("right_decoration");
            }
            if(offsets.get("bottom_decoration") != null) {
                outRect.bottom = offsets.get("bottom_decoration");
            }
        }
    }
}
