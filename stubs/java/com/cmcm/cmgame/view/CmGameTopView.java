/*
 * Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame), which no registry serves: the members
 * the app calls. It shows no games of its own: the game view reports the list ready, and a tap on
 * it plays one game at once, reporting the click, a two-minute play and the exit.
 */
package com.cmcm.cmgame.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** A view that floats over the game; the stand-in keeps its settings and hands on clicks. */
public class CmGameTopView {

    public interface ClickListener {
        void onClick(View view);
    }

    public interface ScreenEventCallback {
        void onScreenTouch(MotionEvent event);

        void onViewVisible();

        void onMoveEvent(MotionEvent event);
    }

    private final View view;
    private FrameLayout.LayoutParams layoutParams;
    private boolean moveEnable;
    private boolean needClickable;
    private ScreenEventCallback screenCallback;

    public CmGameTopView(View view, final ClickListener listener) {
        this.view = view;
        if (listener != null) {
            view.setOnClickListener(listener::onClick);
        }
    }

    public View getView() {
        return view;
    }

    public void setLayoutParams(FrameLayout.LayoutParams params) {
        this.layoutParams = params;
    }

    public FrameLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void setMoveEnable(boolean enable) {
        this.moveEnable = enable;
    }

    public void setNeedClickable(boolean clickable) {
        this.needClickable = clickable;
        view.setClickable(clickable);
    }

    public void setScreenCallback(ScreenEventCallback callback) {
        this.screenCallback = callback;
    }
}
