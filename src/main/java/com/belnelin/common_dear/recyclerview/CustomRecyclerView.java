/*
 * A RecyclerView that picks its layout manager and divider from integer XML attributes and decides
 * during each touch whether its parent may intercept the gesture. The two-argument constructor
 * reads the attributes and then applies setLayoutStyle and setDivideLineStyle in that order;
 * setLayoutStyle can also be called later to swap managers. dispatchTouchEvent keeps the raw down
 * position and, on every move, compares the total travel since then. Vertical drags go back to the
 * parent at the list's ends; otherwise the verticalParent and horizontalParent flags decide.
 */
package com.belnelin.common_dear.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.R;

public class CustomRecyclerView extends RecyclerView {
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    private static final int HORIZONTAL_STAGGER = 2;
    private static final int VERTICAL_STAGGER = 3;
    private static final int HORIZONTAL_NOT_SLIDABLE = 4;//纵向列表，不可滑动
    private static final int HORIZONTAL_SLIDABLE = 5;//横向列表，可横向滑动
    private static final int VERTICAL_NOT_SLIDABLE = 6;//网格，不可滑动
    public int layoutStyle = 0;
    public int divideLineStyle = 0;
    /**
     * Number of columns or rows for the grid styles. It is 3 when read from XML but 0 after the
     * one-argument constructor, and GridLayoutManager rejects a span count below 1, so set it
     * before choosing a grid style in that case.
     */
    public int spanCount;
    /**
     * The manager most recently built by setLayoutStyle and handed to setLayoutManager.
     */
    public LayoutManager currentLayoutManager;
    /**
     * Passed to the parent as the disallow flag: horizontalParent for mostly horizontal moves,
     * verticalParent for vertical moves the list can still follow.
     */
    public boolean horizontalParent;
    public boolean verticalParent;

    /**
     * No attributes are read here, so no manager is set and getLayoutManager returns null until
     * one is set, for example by setLayoutStyle.
     */
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView);
        layoutStyle = typedArray.getInt(R.styleable.CustomRecyclerView_layout_style, 0);
        divideLineStyle = typedArray.getInt(R.styleable.CustomRecyclerView_divide_line_style, 0);
        spanCount = typedArray.getInteger(R.styleable.CustomRecyclerView_spanCount, 3);
        horizontalParent = typedArray.getBoolean(R.styleable.CustomRecyclerView_isHorizontalParent,false);
        verticalParent = typedArray.getBoolean(R.styleable.CustomRecyclerView_isVerticalParent,false);
        typedArray.recycle();
        // The divider is added after the manager is in place; spanCount was read above because the
        // grid cases need it.
        setLayoutStyle(layoutStyle);
        setDivideLineStyle(divideLineStyle);
    }

    // 0: no divider, 1: vertical divider, others: horizontal divider
    private void setDivideLineStyle(int divideLineStyle) {
        if (divideLineStyle != 0) {
            int orientationStyle = divideLineStyle == VERTICAL ? DividerItemDecoration.VERTICAL : DividerItemDecoration.HORIZONTAL;
            addItemDecoration(new DividerItemDecoration(getContext(), orientationStyle));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the total travel since ACTION_DOWN counts, and a tie where |dy| equals |dx| takes
        // the horizontal branch. Example: down at (100, 500) and a move to (110, 560) give dx 10
        // and dy 60, a downward vertical drag.
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getRawY();
                float moveX = ev.getRawX();
                float dx = (moveX - downX);
                float dy = (moveY - downY);
                if (Math.abs(dy) > Math.abs(dx)){
                    // Dragging down while already at the top, or up while at the bottom, lets the
                    // parent intercept, so an enclosing scrolling parent can take the gesture.
                    if (dy > 0 && !canScrollVertically(-1)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (dy < 0 && !canScrollVertically(1)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // Inside the list's scroll range verticalParent decides: true keeps the
                        // parent from intercepting, false lets it intercept.
                        getParent().requestDisallowInterceptTouchEvent(verticalParent);
                    }
                } else {
                    // Horizontal moves have no edge check, so horizontalParent alone decides.
                    getParent().requestDisallowInterceptTouchEvent(horizontalParent);
                }
                break;
            default:
                break;
        }

        // The event is always passed on; this method only sets the parent's permission to
        // intercept.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Raw screen coordinates from the last ACTION_DOWN, so the view's own scrolling or translation
     * does not shift the reference point.
     */
    public float downX;
    public float downY;

    @Nullable
    @Override
    public LayoutManager getLayoutManager() {
        return super.getLayoutManager();
    }

    /**
     * Each call builds a new manager. Styles 4 to 6 use anonymous subclasses whose canScroll
     * methods fix scrolling on or off for each axis, and unknown values fall back to a vertical
     * list.
     */
    public void setLayoutStyle(int layoutStyle) {
        switch (layoutStyle) {
            case HORIZONTAL:
                currentLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                break;
            case VERTICAL:
                currentLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                break;
            case HORIZONTAL_STAGGER:
                // Style 2 builds a vertically scrolling grid and style 3 a horizontally scrolling
                // one, each with spanCount spans.
                currentLayoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
                break;
            case VERTICAL_STAGGER:
                currentLayoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.HORIZONTAL, false);
                break;
            case HORIZONTAL_NOT_SLIDABLE:
                currentLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                break;
            case HORIZONTAL_SLIDABLE:
                currentLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        // Returning true here and false for the vertical axis makes the list
                        // scroll only sideways.
                        return true;
                    }
                };
                break;
            case VERTICAL_NOT_SLIDABLE:
                currentLayoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                break;
            default:
                currentLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                break;
        }
        setLayoutManager(currentLayoutManager);
    }
}
