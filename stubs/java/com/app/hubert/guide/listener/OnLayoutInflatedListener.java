/*
 * Stand-in for the NewbieGuide guide-overlay library (com.app.hubert.guide), which no Maven registry
 * serves: the members the app calls. A guide shows its pages one by one in an overlay over the
 * activity's content, once per label unless alwaysShow is set.
 */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
