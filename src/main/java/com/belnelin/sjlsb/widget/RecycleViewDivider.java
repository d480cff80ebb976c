/*
 * An ItemDecoration that reserves gaps around RecyclerView items and paints a divider drawable
 * into them. The orientation passed at construction picks the mode. LinearLayoutManager.VERTICAL
 * and HORIZONTAL use per-item offsets and single lines. Any other value treats the parent's
 * manager as a GridLayoutManager and follows that manager's own orientation and span count.
 * getItemOffsets sets the gaps, and onDraw dispatches to drawVertical, drawHorizontal or drawGrid,
 * which place the divider in those gaps. dividerSize links the two: it is 2 px by default, or the
 * drawable's intrinsic height when a drawable resource is given.
 */
package com.belnelin.sjlsb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute whose drawable is the default divider, read in the two-argument constructor.
     */
    private static final int[] ATTRS = {android.R.attr.listDivider};

    private Drawable divider;
    /**
     * Thickness in pixels of both the reserved gap and the painted divider.
     */
    private int dividerSize = 2;
    private int orientation;
    private Paint dividerPaint;

    /**
     * 默认分割线：高度为2px
     *
     * @param orientation 列表方向
     */
    public RecycleViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        // The styled attributes are resolved against the context's theme, and the array is
        // recycled once the single drawable has been read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * 自定义分割线
     *
     * @param orientation 列表方向
     * @param drawableId  分割线图片
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        // Chains to the two-argument constructor first, so the theme divider is loaded and then
        // replaced by the given resource.
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        dividerSize = divider.getIntrinsicHeight();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // VERTICAL reserves dividerSize on the right of every item, and HORIZONTAL reserves it at
        // the bottom. These are the gaps that drawVertical and drawHorizontal paint into.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, dividerSize, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            // Any other orientation value requires the parent's manager to be a GridLayoutManager;
            // any other manager makes this cast throw.
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            int itemCount = gridLayoutManager.getItemCount();
            // mFrontRow is the number of items in an incomplete final row, or 0 when the items
            // fill the spans exactly. For example, 10 items over 3 spans gives 1.
            int mFrontRow = itemCount % gridLayoutManager.getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            // GridLayoutManager自带方向
            if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
                // Items in the final row get a bottom gap. With 10 items and 3 spans, only
                // position 9 qualifies (greater than 10-1-1=8). With 9 items, positions 6 to 8
                // qualify (greater than 9-3-1=5).
                if (mFrontRow == 0 && position > itemCount - gridLayoutManager.getSpanCount() - 1) {
                    outRect.bottom = dividerSize;
                } else if (mFrontRow != 0 && position > itemCount - mFrontRow - 1) {
                    outRect.bottom = dividerSize;
                }
                // Positions where position+1 is a multiple of spanCount close a row and get a
                // right gap, for example positions 2, 5 and 8 with 3 spans.
                if ((position + 1) % gridLayoutManager.getSpanCount() == 0) {
                    outRect.right = dividerSize;
                }
                // Every grid item gets left and top gaps. Together with the edge gaps above, this
                // frames the outer border of the grid.
                outRect.left = outRect.top = dividerSize;
            } else {
                // Horizontal grids swap the axes. Items in the final column, found by the same
                // position test, get a right gap, and items that close a span get a bottom gap.
                if (mFrontRow == 0 && position > itemCount - gridLayoutManager.getSpanCount() - 1) {
                    outRect.right = dividerSize;
                } else if (mFrontRow != 0 && position > itemCount - mFrontRow - 1) {
                    outRect.right = dividerSize;
                }
                if ((position + 1) % gridLayoutManager.getSpanCount() == 0) {
                    outRect.bottom = dividerSize;
                }
                outRect.left = outRect.top = dividerSize;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Uses the same dispatch as getItemOffsets, so the painting lines up with the reserved
        // gaps.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawGrid(c, parent);
        }
    }

    /**
     * 绘制横向Divider
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        // The loop stops one short of childCount, so the last attached child gets no line below
        // it. Each line spans the parent's padded width and starts just below the child's bottom
        // margin.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            // The drawable and dividerPaint are each painted into the same rectangle when
            // non-null.
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    /**
     * 绘制纵向Divider
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        // Uses the same one-short loop. Each line is dividerSize wide, starts at the child's right
        // edge plus its margin, and runs the parent's padded height.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    /**
     * 绘制GridLayoutManager的Divider
     */
    private void drawGrid(Canvas c, RecyclerView parent) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        // Grid painting needs a drawable and at least one attached child.
        if (divider == null || gridLayoutManager.getChildCount() == 0) return;
        int itemCount = gridLayoutManager.getItemCount();
        int mFrontRow = itemCount % gridLayoutManager.getSpanCount();
        final int childCount = parent.getChildCount();
        if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int position = parent.getChildAdapterPosition(child);
                // gLeft and gTop centre the divider in the left and top decoration gaps. For
                // example, a 10 px gap and a 2 px divider give (10-2)/2 = 4. The division is done
                // in integers before the float conversion.
                float gLeft = (gridLayoutManager.getLeftDecorationWidth(child) - dividerSize) / 2;
                float gTop = (gridLayoutManager.getTopDecorationHeight(child) - dividerSize) / 2;
                // isLast marks items in the final row, using the same test as getItemOffsets.
                boolean isLast = mFrontRow == 0 ? position > itemCount - gridLayoutManager.getSpanCount() - 1 : position > itemCount - mFrontRow - 1;//最后一行不绘制
                // The item at the start of each row, where position+1 leaves remainder 1, draws
                // one horizontal line under the whole row. The line runs from the left decoration
                // width to the parent width minus that same width.
                if ((position + 1) % gridLayoutManager.getSpanCount() == 1 && !isLast) {// 第一列项
                    int left = gridLayoutManager.getLeftDecorationWidth(child);
                    int right = parent.getWidth() - gridLayoutManager.getLeftDecorationWidth(child);
                    int top = (int) (child.getBottom() + params.bottomMargin + gTop);
                    int bottom = top + dividerSize;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                // An item gets a vertical line on its right in two cases. The first is when there
                // are more items than spans and the item does not close a row. The second is when
                // all items fit in one partial row and the item is not the last. With 3 spans and
                // 2 items, position 0 qualifies through isRow. When itemCount equals spanCount,
                // neither case holds.
                boolean isCol = itemCount > gridLayoutManager.getSpanCount() && (position + 1) % gridLayoutManager.getSpanCount() != 0;
                boolean isRow = itemCount < gridLayoutManager.getSpanCount() && (position + 1) != itemCount;
                if (isCol || isRow) {
                    int left = (int) (child.getRight() + params.rightMargin + gLeft);
                    int right = left + dividerSize;
                    int top = child.getTop() + params.topMargin;
                    // Below the first row, the line is extended upward by gTop. Outside the final
                    // row, it is extended downward by gTop, so that vertical segments join across
                    // the row gaps.
                    if (position > gridLayoutManager.getSpanCount() - 1) {
                        top = (int) (top - gTop);
                    }
                    int bottom = child.getBottom() - params.bottomMargin;
                    if (!isLast) {
                        bottom = (int) (bottom + gTop);
                    }
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        } else {
            // Mirrors the vertical case with the axes swapped. The first item of each column draws
            // one vertical line along the column, and qualifying items draw a horizontal segment
            // below themselves, stretched by gLeft to meet the neighbouring columns.
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int position = parent.getChildAdapterPosition(child);
                float gLeft = (gridLayoutManager.getLeftDecorationWidth(child) - dividerSize) / 2;
                float gTop = (gridLayoutManager.getTopDecorationHeight(child) - dividerSize) / 2;
                boolean isLast = mFrontRow == 0 ? position > itemCount - gridLayoutManager.getSpanCount() - 1 : position > itemCount - mFrontRow - 1;//最后一列不绘制
                if ((position + 1) % gridLayoutManager.getSpanCount() == 1 && !isLast) {// 第一行项
                    int left = (int) (child.getRight() + params.rightMargin + gLeft);
                    int right = left + dividerSize;
                    int top = gridLayoutManager.getTopDecorationHeight(child);
                    int bottom = parent.getHeight() - gridLayoutManager.getTopDecorationHeight(child);
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }

                boolean isCol = itemCount > gridLayoutManager.getSpanCount() && (position + 1) % gridLayoutManager.getSpanCount() != 0;
                boolean isRow = itemCount < gridLayoutManager.getSpanCount() && (position + 1) != itemCount;
                if (isCol || isRow) {
                    int left = child.getLeft() + params.leftMargin;
                    if (position > gridLayoutManager.getSpanCount() - 1) {
                        left = (int) (left - gLeft);
                    }
                    int right = child.getRight() - params.rightMargin;
                    if (!isLast) {
                        right = (int) (right + gLeft);
                    }

                    int top = (int) (child.getBottom() + params.bottomMargin + gTop);
                    int bottom = top + dividerSize;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
