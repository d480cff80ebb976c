/*
 * Stand-in for the NewbieGuide guide-overlay library (com.app.hubert.guide), which no Maven registry
 * serves: the members the app calls, working on the app's own copies of the library's page
 * (app.highlight.HighlightConfig), listeners (app.listener) and handle (app.cancel.CancelHandle).
 * A guide shows its pages one by one over the activity's content, once per label unless alwaysShow.
 */
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public final class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
