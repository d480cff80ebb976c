/*
 * Holds the views of the pay red-envelope layout as public final fields so that callers can reach
 * them directly. A subclass maps the inflated views and passes them to the constructor, which
 * stores them. No bindable variable is declared here.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.TitleView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityPayRedEnvelopeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final GifImageView gifImage;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final NoDoubleClickLinearLayout clickableLinear;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final DinTextView dinText;

    @NonNull
    public final TitleView titleView;

    /**
     * The arguments arrive already cast by the subclass from fixed slots of the bindings array.
     * _localFieldCount goes to ViewDataBinding and sets how many observable field slots it tracks,
     * which is 0 in the shown subclass.
     */
    public ActivityPayRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame, GifImageView gifImage, FrameLayout rootFrame2
        , LinearLayout linearContainer, NoDoubleClickLinearLayout clickableLinear, RelativeLayout relativeLayout
        , RecyclerView recyclerView, TextView textView, DinTextView dinText
        , TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.gifImage = gifImage;
        this.linearContainer = linearContainer;
        this.clickableLinear = clickableLinear;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.dinText = dinText;
        this.titleView = titleView;
    }

}
