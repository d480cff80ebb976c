/*
 * Turns AppBarLayout offset updates into three states: offset 0 is expanded, an offset whose
 * magnitude reaches the total scroll range is collapsed, and anything between is idle. Subclasses
 * get onStateChanged only when the new state differs from the one last stored in the public state
 * field.
 */
package com.belnelin.sjlsb.coordinatorlayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements
        AppBarLayout.OnOffsetChangedListener {

    public State state = State.IDLE;


    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
