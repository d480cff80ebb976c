/*
 * Scrolls a RecyclerView on its own by posting a PollTask that moves the list a fixed pixel step
 * and reposts itself after moveTime milliseconds. startPolling and stopPolling switch this chain
 * on and off through the polling flag. pollWanted records that auto-scroll was asked for, so a
 * touch-down pauses scrolling and the release resumes it. The constructor reads XML attributes to
 * choose the layout manager and divider, and isSroll set to false gives linear layouts a manager
 * that refuses scrolling. Detaching from the window stops the chain.
 */
package com.belnelin.common_dear.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.R;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;
    private static final int HORIZONTAL_STAGGER = 2;
    private static final int VERTICAL_STAGGER = 3;
    public int layoutStyle;
    public int divideLineStyle;
    /**
     * Delay in milliseconds between scroll steps; with the default 16 and 2 px steps the list
     * moves about 62 times a second, roughly 125 px per second on each axis.
     */
    public long moveTime = 16;
    /**
     * True while a PollTask chain should run; stopPolling clears it so that any queued run does
     * nothing.
     */
    public boolean polling;
    /**
     * Set by startPolling and left set by stopPolling, so onTouchEvent knows to resume scrolling
     * after a touch ends.
     */
    public boolean pollWanted;
    /**
     * Pixels passed to scrollBy on each tick; offectHeight is the vertical counterpart.
     */
    public int offectWidth = 2;
    public int offectHeight = 2;
    public int spanCount;
    public boolean scrollable;

    public class PollTask implements Runnable{
        public final WeakReference<AutoPollRecyclerView> recyclerViewWeakReference;

        public PollTask(AutoPollRecyclerView recyclerView) {
            recyclerViewWeakReference = new WeakReference<>(recyclerView);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = recyclerViewWeakReference.get();
            // A run still queued after stopPolling, or after the view is gone from the weak
            // reference, ends here without reposting, and that breaks the loop.
            if (recyclerView != null && recyclerView.polling){
                if (recyclerView.pollWanted){
                    // offsets are read from the enclosing view
                    recyclerView.scrollBy(getOffectwidth(AutoPollRecyclerView.this),getOffectHeight(AutoPollRecyclerView.this));
                    // Reposting the same instance is what keeps scrolling going, with one post per
                    // run so only one chain stays alive.
                    recyclerView.postDelayed(recyclerView.pollTask, getMoveTime(recyclerView));
                }
            }
        }
    }

    public PollTask pollTask;
    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.CustomRecyclerView);
        layoutStyle = typedArray.getInt(R.styleable.CustomRecyclerView_layout_style,0);
        divideLineStyle = typedArray.getInt(R.styleable.CustomRecyclerView_divide_line_style,0);
        spanCount = typedArray.getInteger(R.styleable.CustomRecyclerView_spanCount,2);
        scrollable = typedArray.getBoolean(R.styleable.CustomRecyclerView_isSroll, true);
        typedArray.recycle();
        // The attributes are read above before this call because createLayoutManager uses
        // scrollable and the grid cases use spanCount; the defaults are 2 spans and scrollable.
        setLayoutStyle(layoutStyle);
        setDivideLineStyle(divideLineStyle);
        // startPolling and stopPolling post and remove this one instance, so removeCallbacks can
        // find it.
        pollTask = new PollTask(this);
    }
    // 0: no divider, 1: vertical divider, others: horizontal divider
    private void setDivideLineStyle(int divideLineStyle) {
        if (divideLineStyle != 0) {
            int orientationStyle = divideLineStyle == VERTICAL ? DividerItemDecoration.VERTICAL : DividerItemDecoration.HORIZONTAL;
            addItemDecoration(new DividerItemDecoration(getContext(), orientationStyle));
        }
    }
    /**
     * Only the linear styles come through here. When scrollable is false, both canScroll methods
     * return false, so the manager refuses scrolling in either direction. Grid styles do not
     * consult scrollable.
     */
    public final RecyclerView.LayoutManager createLayoutManager(int orientation){
        if (!scrollable){
            return new LinearLayoutManager(getContext(),orientation,false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
        }
        return new LinearLayoutManager(getContext(),orientation,false);
    }
    public void startPolling(){
        // Stopping first removes any queued run, so a second call does not start a parallel chain
        // that would double the scroll speed.
        if (this.polling){
            stopPolling();
        }
        this.pollWanted = true;
        this.polling = true;
        this.postDelayed(this.pollTask,this.moveTime);
    }
    public void stopPolling(){
        // pollWanted is left as it is, which lets a later touch release restart scrolling.
        this.polling = false;
        this.removeCallbacks(this.pollTask);
    }
    @Override
    public void onDetachedFromWindow() {
        // Removes the queued task so that no step runs on a detached view.
        stopPolling();
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down pauses scrolling while the finger is on the list. Up, cancel and outside restart it
        // only if startPolling had set pollWanted.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                if (this.polling){
                    stopPolling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (this.pollWanted){
                    startPolling();
                }
                break;
        }
        return super.onTouchEvent(event);
    }
    /**
     * 0 and 1 give horizontal and vertical linear lists, 2 gives a vertical grid and 3 a
     * horizontal grid with spanCount spans, and any other value gives a vertical list.
     */
    public void setLayoutStyle(int layoutStyle) {
        LayoutManager layoutManager;
        switch (layoutStyle){
            case HORIZONTAL:
                layoutManager = createLayoutManager(LinearLayoutManager.HORIZONTAL);
                break;
            case VERTICAL:
                layoutManager = createLayoutManager(LinearLayoutManager.VERTICAL);
                break;
            case HORIZONTAL_STAGGER:
                layoutManager = new GridLayoutManager(getContext(),spanCount,GridLayoutManager.VERTICAL,false);
                break;
            case VERTICAL_STAGGER:
                layoutManager = new GridLayoutManager(getContext(),spanCount,GridLayoutManager.HORIZONTAL,false);
                break;
            default:
                layoutManager = createLayoutManager(LinearLayoutManager.VERTICAL);
                break;
        }
        setLayoutManager(layoutManager);
    }

    public void setMoveTime(long moveTime) {
        this.moveTime = moveTime;
    }

    public void setOffectwidth(int offectwidth) {
        this.offectWidth = offectwidth;
    }

    public void setOffectHeight(int offectHeight) {
        this.offectHeight = offectHeight;
    }
    /**
     * These static accessors take the view explicitly; PollTask reads the step and the delay
     * through them.
     */
    public static boolean isPolling(AutoPollRecyclerView recyclerView) {
        return recyclerView.polling;
    }
    public static boolean isPollWanted(AutoPollRecyclerView recyclerView) {
        return recyclerView.pollWanted;
    }
    public static int getOffectwidth(AutoPollRecyclerView recyclerView) {
        return recyclerView.offectWidth;
    }
    public static int getOffectHeight(AutoPollRecyclerView recyclerView) {
        return recyclerView.offectHeight;
    }
    public static long getMoveTime(AutoPollRecyclerView recyclerView) {
        return recyclerView.moveTime;
    }
}
