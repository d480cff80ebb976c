/*
 * Stand-in for the NewbieGuide guide-overlay library (com.app.hubert.guide), which no Maven registry
 * serves: the members the app calls, working on the app's own copies of the library's page
 * (app.highlight.HighlightConfig), listeners (app.listener) and handle (app.cancel.CancelHandle).
 * A guide shows its pages one by one over the activity's content, once per label unless alwaysShow.
 */
package com.app.hubert.guide.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.highlight.HighlightConfig;
import app.listener.OnStepChangedListener;
import app.listener.ShowHideListener;

public class Builder {
    final Activity activity;
    final List<HighlightConfig> pages = new ArrayList<>();
    String label;
    boolean alwaysShow;
    ShowHideListener showHideListener;
    OnStepChangedListener stepChangedListener;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(HighlightConfig page) {
        pages.add(page);
        return this;
    }

    public Builder setOnGuideChangedListener(ShowHideListener listener) {
        this.showHideListener = listener;
        return this;
    }

    public Builder setOnPageChangedListener(OnStepChangedListener listener) {
        this.stepChangedListener = listener;
        return this;
    }

    public Controller show() {
        if (label == null || label.isEmpty()) {
            throw new IllegalArgumentException("the guide needs a label");
        }
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
