/*
 * Declares the gallery screen's binding contract. Subclasses pass the root RelativeLayout, a title
 * view and a multi-touch pager, and the root layout is kept in a public final field.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityGalleryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout rootLayout
            , com.belnelin.common_dear.widget.TitleView titleView
            , com.belnelin.common_dear.widget.MultiTouchViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
