/*
 * Stand-in for the NewbieGuide guide-overlay library (com.app.hubert.guide), which no Maven registry
 * serves: the members the app calls, working on the app's own copies of the library's page
 * (app.highlight.HighlightConfig), listeners (app.listener) and handle (app.cancel.CancelHandle).
 * A guide shows its pages one by one over the activity's content, once per label unless alwaysShow.
 * The library's guide listener has two methods, told when the guide is shown and when it is removed,
 * in that order; the app's copy (ShowHideListener) names them onHide and onShow. Every caller takes
 * the handle in the first (to cancel the guide when its screen goes) and goes on with its job in the
 * second (leaves the screen, signs, starts the task, opens the step dialog), so show() tells onHide
 * and removal tells onShow.
 */
package com.app.hubert.guide.core;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.cancel.CancelHandle;
import app.highlight.HighlightConfig;

/** Shows the pages of one guide; a tap moves on where the page allows it; cancel removes it. */
public class Controller implements CancelHandle {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private FrameLayout overlay;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, 0);
        if (overlay != null || builder.pages.isEmpty()
                || (!builder.alwaysShow && prefs.getInt(builder.label, 0) > 0)) {
            return;
        }
        prefs.edit().putInt(builder.label, prefs.getInt(builder.label, 0) + 1).apply();
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(builder.activity);
        overlay.setClickable(true);
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.showHideListener != null) {
            builder.showHideListener.onHide(this);
        }
        showPage(0);
    }

    public void showPage(int index) {
        if (overlay == null) {
            return;
        }
        if (index >= builder.pages.size()) {
            cancel();
            return;
        }
        current = index;
        HighlightConfig page = builder.pages.get(index);
        overlay.removeAllViews();
        overlay.setBackgroundColor(page.getBackgroundColor());
        View view = null;
        if (page.getLayoutRes() != 0) {
            view = LayoutInflater.from(builder.activity).inflate(page.getLayoutRes(), overlay, false);
            overlay.addView(view);
            int[] ids = page.getLayoutIds();
            for (int i = 0; ids != null && i < ids.length; i++) {
                View target = view.findViewById(ids[i]);
                if (target != null) {
                    target.setOnClickListener(v -> showPage(current + 1));
                }
            }
        }
        overlay.setOnClickListener(page.isDismissOnTouch() ? (View.OnClickListener) v -> showPage(current + 1) : null);
        if (page.getClickListener() != null) {
            page.getClickListener().onHighlightClick(view, this);
        }
        if (builder.stepChangedListener != null) {
            builder.stepChangedListener.onStepChanged(index);
        }
    }

    @Override
    public void cancel() {
        if (overlay == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
        }
        overlay = null;
        if (builder.showHideListener != null) {
            builder.showHideListener.onShow(this);
        }
    }
}
