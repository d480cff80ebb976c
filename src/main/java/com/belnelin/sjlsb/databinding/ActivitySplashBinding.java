/*
 * Exposes the splash screen's content container FrameLayout as a typed field, set once in the
 * constructor from a view the subclass has resolved.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout contentContainer;

    // only the content container is kept as a field
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentContainer
        , android.widget.LinearLayout containerRootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
    }
}
