/*
 * Stand-in for the NewbieGuide guide-overlay library (com.app.hubert.guide), which no Maven registry
 * serves: the members the app calls. A guide shows its pages one by one in an overlay over the
 * activity's content, once per label unless alwaysShow is set.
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
