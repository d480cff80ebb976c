/*
 * Holds typed references to the views of the settings screen so callers can reach them without
 * looking them up by id. The constructor receives each view already cast by a subclass and stores
 * it in a final field. Nothing here observes data or declares a bindable variable, so the class
 * serves only as a view holder on top of ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemEight;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemFive;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemFour;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemOne;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemSeven;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemSix;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemThree;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemTwo;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout sectionLayout;
    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleView;

    /**
     * The parameter order differs from the field order; for example, sectionLayout is the fifth
     * parameter. A subclass must pass views in this parameter order, because arguments of the same
     * type would otherwise land in the wrong fields without any compile error.
     */
    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemOne
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemTwo
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemThree
        , android.widget.LinearLayout sectionLayout
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemFour
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemFive
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemSix
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemSeven
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout itemEight
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.LinearLayout rootLayout
        , com.belnelin.common_dear.widget.TitleView titleView
    ) {
        // The root and the local field count go to ViewDataBinding before any field is assigned;
        // the settings subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.itemEight = itemEight;
        this.itemFive = itemFive;
        this.itemFour = itemFour;
        this.itemOne = itemOne;
        this.itemSeven = itemSeven;
        this.itemSix = itemSix;
        this.itemThree = itemThree;
        this.itemTwo = itemTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.rootLayout = rootLayout;
        this.sectionLayout = sectionLayout;
        this.titleView = titleView;
    }
}
