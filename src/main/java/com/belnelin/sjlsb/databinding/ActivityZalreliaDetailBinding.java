package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.ScrollNestScrollView;
import com.belnelin.common_dear.widget.TitleView;

/**
 * This holds views and four included-layout bindings. Only some of the views passed to the
 * constructor are kept as fields.
 */
public abstract class ActivityZalreliaDetailBinding extends ViewDataBinding {

    // Members
    
    @NonNull public final ImageView coverImage;
    @NonNull public final NoDoubleClickImageView actionButtonB;
    @NonNull public final NoDoubleClickImageView actionButtonC;
    /**
     * The included-layout fields are bindings of their own, so their inner views are reached
     * through these objects.
     */
    @NonNull public final IncludeTaskBottomLayoutBinding bottomLayout;
    @NonNull public final IncludeTaskZalreliaCplInfoBinding cplInfoLayout;
    @NonNull public final IncludeTaskZalreliaCplTabBinding cplTabLayout;
    @NonNull public final IncludeTaskZalreliaTopBinding topLayout;
    @NonNull public final LinearLayout linearLayoutH;
    @NonNull public final LinearLayout linearLayoutI;
    @NonNull public final LinearLayout linearLayoutJ;
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final TitleView titleView;
    @NonNull public final View dividerView;
    
    
    /**
     * actionButtonA, actionButtonD, nestedScrollView, toolbar and viewPlace are accepted but never
     * stored, so this binding gives no access to them.
     */
    public ActivityZalreliaDetailBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout actionButtonA
            , FrameLayout actionButtonD
            , ImageView coverImage
            , NoDoubleClickImageView actionButtonB
            , NoDoubleClickImageView actionButtonC
            , IncludeTaskBottomLayoutBinding bottomLayout
            , IncludeTaskZalreliaCplInfoBinding cplInfoLayout
            , IncludeTaskZalreliaCplTabBinding cplTabLayout
            , IncludeTaskZalreliaTopBinding topLayout
            , LinearLayout linearLayoutH
            , LinearLayout linearLayoutI
            , LinearLayout linearLayoutJ
            , AppBarLayout appBarLayout
            , ScrollNestScrollView nestedScrollView
            , SwipeRefreshLayout refreshLayout
            , Toolbar toolbar
            , TitleView titleView
            , View dividerView
            , View viewPlace
            ) {
        // The parent constructor runs first, with localFieldCount sizing its tracking of
        // observable fields, and only then are the references stored.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.actionButtonB = actionButtonB;
        this.actionButtonC = actionButtonC;
        this.bottomLayout = bottomLayout;
        this.cplInfoLayout = cplInfoLayout;
        this.cplTabLayout = cplTabLayout;
        this.topLayout = topLayout;
        this.linearLayoutH = linearLayoutH;
        this.linearLayoutI = linearLayoutI;
        this.linearLayoutJ = linearLayoutJ;
        this.appBarLayout = appBarLayout;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
    
}
