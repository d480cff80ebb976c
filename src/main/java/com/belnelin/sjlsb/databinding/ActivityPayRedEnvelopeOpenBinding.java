/*
 * Holds the views of the opened red-envelope layout as public final fields that the subclass fills
 * from its bindings array. It declares no bindable variable, so the binding only exposes views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityPayRedEnvelopeOpenBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final NoDoubleClickTextView clickableText;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final DinTextView dinText;

    @NonNull
    public final TitleView titleView;

    /**
     * Typed as a plain View, so callers get only the View API for it.
     */
    @NonNull
    public final View divider;

    /**
     * Each argument is cast by the subclass from a fixed slot, and _localFieldCount is passed on
     * to ViewDataBinding as the number of observed field slots.
     */
    public ActivityPayRedEnvelopeOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame, ImageView imageView, CustomRecyclerView recyclerView
        , NoDoubleClickTextView clickableText, TextView firstTextView, TextView secondTextView
        , DinTextView dinText, TitleView titleView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.clickableText = clickableText;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.dinText = dinText;
        this.titleView = titleView;
        this.divider = divider;
    }

}
