/*
 * Declares the typed fields for a layout of views and included sub-layout bindings: an ImageView,
 * two NoDoubleClickImageView fields, four included-layout bindings, three LinearLayouts, an
 * AppBarLayout, a SwipeRefreshLayout, a TitleView, a plain View and a FrameLayout. The constructor
 * takes its views and bindings in a fixed order and stores them under field names that differ from
 * the parameter names.
 */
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

public abstract class ActivityZalreliaDetailBinding extends ViewDataBinding {

    // Members
    
    @NonNull public final ImageView ivHeaderBg;
    @NonNull public final NoDoubleClickImageView ivRank;
    @NonNull public final NoDoubleClickImageView ivRankBanner;
    /**
     * These four fields hold objects built by the included layouts' own binding classes, not plain
     * views.
     */
    @NonNull public final IncludeTaskBottomLayoutBinding layoutPlay;
    @NonNull public final IncludeTaskZalreliaCplInfoBinding layoutDetail;
    @NonNull public final IncludeTaskZalreliaCplTabBinding layoutTab;
    @NonNull public final IncludeTaskZalreliaTopBinding layoutHeader;
    @NonNull public final LinearLayout llBottom;
    @NonNull public final LinearLayout llContent;
    @NonNull public final LinearLayout linearLayoutJ;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final SwipeRefreshLayout swipeLayout;
    @NonNull public final TitleView titleBar;
    @NonNull public final View viewHeaderMask;
    @NonNull public final FrameLayout btnSubmit;
    
    
    /**
     * Parameters are matched by position, so a caller must follow this exact order. For example,
     * the first argument becomes btnSubmit, the third ivHeaderBg and the fifteenth swipeLayout.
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
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the field declaration order rather than the parameter order.
        this.ivHeaderBg = coverImage;
        this.ivRank = actionButtonB;
        this.ivRankBanner = actionButtonC;
        this.layoutPlay = bottomLayout;
        this.layoutDetail = cplInfoLayout;
        this.layoutTab = cplTabLayout;
        this.layoutHeader = topLayout;
        this.llBottom = linearLayoutH;
        this.llContent = linearLayoutI;
        this.linearLayoutJ = linearLayoutJ;
        this.appBar = appBarLayout;
        this.swipeLayout = refreshLayout;
        this.titleBar = titleView;
        this.viewHeaderMask = dividerView;
        // btnSubmit is assigned last but comes from the first parameter, a FrameLayout.
        this.btnSubmit = actionButtonA;
    }
    
}
