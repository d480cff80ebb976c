/*
 * Stand-in for VerticalBannerView (com.taobao.library), which no Maven registry serves: the members
 * the app calls. It shows one row of its adapter at a time and, once started, moves up to the next
 * row every few seconds, from the last row back to the first, until its screen is destroyed.
 */
package com.taobao.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class VerticalBannerView extends LinearLayout {
    private static final long INTERVAL_MS = 4000;

    private BaseBannerAdapter<?> adapter;
    private View rowView;
    private int position;
    private boolean running;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (!running || adapter == null || adapter.getCount() == 0) {
                return;
            }
            // A destroyed screen's windows are gone on a device, and this banner with them.
            Context host = getContext();
            while (host instanceof ContextWrapper && !(host instanceof Activity)) {
                host = ((ContextWrapper) host).getBaseContext();
            }
            if (host instanceof Activity && ((Activity) host).isDestroyed()) {
                stop();
                return;
            }
            position = (position + 1) % adapter.getCount();
            bind();
            postDelayed(this, INTERVAL_MS);
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        position = 0;
        removeAllViews();
        rowView = adapter == null ? null : adapter.getView(this);
        if (rowView != null) {
            addView(rowView);
        }
        if (adapter != null) {
            adapter.setObserver(() -> {
                position = 0;
                bind();
            });
        }
        bind();
    }

    public int getCurrentPosition() {
        return position;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bind() {
        if (rowView == null || adapter == null || adapter.getCount() == 0) {
            return;
        }
        ((BaseBannerAdapter) adapter).setItem(rowView, adapter.getItem(position % adapter.getCount()));
        rowView.setTranslationY(0);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        postDelayed(advance, INTERVAL_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(advance);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
