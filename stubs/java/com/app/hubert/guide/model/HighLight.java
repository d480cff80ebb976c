/*
 * Stand-in for the NewbieGuide guide-overlay library (com.app.hubert.guide), which no Maven registry
 * serves: the members the app calls, working on the app's own copies of the library's page
 * (app.highlight.HighlightConfig), listeners (app.listener) and handle (app.cancel.CancelHandle).
 * A guide shows its pages one by one over the activity's content, once per label unless alwaysShow.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import app.highlight.HighlightOptions;

/** A highlighted area of a guide page, as the app's highlight classes read it. */
public interface HighLight {
    RectF getRectF(View target);

    HighlightOptions getOptions();
}
