/*
 * Declares the typed view fields of the Danka detail layout, which a concrete binding fills from
 * its mapped view array. The constructor hands the component, root and local field count to
 * ViewDataBinding. It then copies the views and include child bindings it receives into final
 * fields, fixing them once construction ends.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityDankaDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView recyclerView;
    @NonNull
    public final View spacerView;
    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleView;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    /**
     * Child bindings for included layouts, built by the subclass from each include's root view. A
     * field is null when that view isn't in the tree.
     */
    @NonNull
    public final IncludeTaskBottomLayoutBinding bottomLayoutBinding;
    @NonNull
    public final IncludeTaskDankaCplInfoBinding cplInfoBinding;
    @NonNull
    public final IncludeTaskDankaCplTabBinding cplTabBinding;
    @NonNull
    public final android.widget.ImageView imgBg;
    /**
     * Filled from the topBinding constructor argument.
     */
    @NonNull
    public final IncludeTaskDankaTopBinding adInfoBinding;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final View overlayView;

    /**
     * Arguments arrive in the order the subclass casts them from its slot array. Reordering these
     * parameters means changing the call in every subclass to match.
     */
    public ActivityDankaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout bottomLine
            , android.widget.ImageView imgBg, IncludeTaskBottomLayoutBinding bottomLayoutBinding
            , IncludeTaskDankaCplInfoBinding cplInfoBinding, IncludeTaskDankaCplTabBinding cplTabBinding
            , IncludeTaskDankaTopBinding topBinding, android.widget.LinearLayout headerLayout
            , android.widget.LinearLayout listLayout, android.widget.LinearLayout footerLayout
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , com.belnelin.common_dear.recyclerview.CustomRecyclerView recyclerView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
            , androidx.appcompat.widget.Toolbar toolbar
            , com.belnelin.common_dear.widget.TitleView titleView
            , View spacerView
            , View overlayView
    ) {
        // The count sizes ViewDataBinding's tracking of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBg = imgBg;
        this.bottomLayoutBinding = bottomLayoutBinding;
        this.cplInfoBinding = cplInfoBinding;
        this.cplTabBinding = cplTabBinding;
        this.adInfoBinding = topBinding;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = titleView;
        this.spacerView = spacerView;
        this.overlayView = overlayView;
    }
}
