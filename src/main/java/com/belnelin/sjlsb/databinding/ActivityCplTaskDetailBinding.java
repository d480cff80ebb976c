/*
 * Declares typed references to the views and nested include bindings of a layout containing an
 * AppBarLayout, four RecyclerViews and a SwipeRefreshLayout. A subclass passes them by position to
 * the constructor, which stores them as public final fields. bottomLayout, infoLayout, tabLayout
 * and topLayout are child bindings that give access to views inside the included layouts. There is
 * no bindable variable or setter, so the binding carries view references only.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belnelin.common_dear.widget.MyDragView1;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityCplTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final NoDoubleClickImageView clickableImage;

    /**
     * A nested binding rather than a View, so the included layout's own views are reached through
     * its fields, not through this class.
     */
    @NonNull
    public final IncludeTaskBottomLayoutBinding bottomLayout;

    @NonNull
    public final IncludeTaskCplInfoBinding infoLayout;

    @NonNull
    public final IncludeTaskCplTabBinding tabLayout;

    @NonNull
    public final IncludeTaskCplTopBinding topLayout;

    @NonNull
    public final LinearLayout linearOne;

    @NonNull
    public final LinearLayout linearTwo;

    @NonNull
    public final LinearLayout linearThree;

    @NonNull
    public final LinearLayout linearFour;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView recyclerOne;

    @NonNull
    public final RecyclerView recyclerTwo;

    @NonNull
    public final RecyclerView recyclerThree;

    @NonNull
    public final RecyclerView recyclerFour;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final View divider;

    /**
     * Arguments are matched by position to the subclass's casts. Reordering parameters of the same
     * type would store the wrong views without a compile error.
     */
    public ActivityCplTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout root, ImageView imageOne, ImageView imageTwo,
        NoDoubleClickImageView clickableImage, IncludeTaskBottomLayoutBinding bottomLayout,
        IncludeTaskCplInfoBinding infoLayout, IncludeTaskCplTabBinding tabLayout,
        IncludeTaskCplTopBinding topLayout, LinearLayout linearOne, LinearLayout linearTwo,
        LinearLayout linearThree, LinearLayout linearFour, AppBarLayout appBar,
        MyDragView1 dragLayout, RecyclerView recyclerOne, RecyclerView recyclerTwo,
        RecyclerView recyclerThree, RecyclerView recyclerFour, SwipeRefreshLayout refreshLayout,
        Toolbar toolBar, TextView titleText, TextView subTitleText, TitleView titleBar, View divider,
        View shadow) {
        // The local field count goes to ViewDataBinding, which sizes its observed-field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Stored in declaration order with no null check, so whatever the subclass passes is kept.
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.clickableImage = clickableImage;
        this.bottomLayout = bottomLayout;
        this.infoLayout = infoLayout;
        this.tabLayout = tabLayout;
        this.topLayout = topLayout;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.appBar = appBar;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.titleBar = titleBar;
        this.divider = divider;
    }
}
