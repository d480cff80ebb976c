/*
 * Abstract binding base holding final references to a version text, a contact text and a
 * TitleView, each assigned once in the constructor so they cannot be swapped later.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView versionText;
    /**
     * Argument order differs from the slot order; the Impl passes slots 2, 3, 4 and 1 in this
     * order.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, TextView versionText, TextView contactText, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
        this.contactText = contactText;
        this.titleView = titleView;
    }
}
