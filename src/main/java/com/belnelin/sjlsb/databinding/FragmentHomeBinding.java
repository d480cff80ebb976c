package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.ScrollNestScrollView;

/**
 * Holds typed references to the home layout's views. It declares no data variables, so nothing is
 * bound through it.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final CustomRecyclerView bottomRecyclerView;
    @NonNull
    public final CustomRecyclerView bottomRecyclerView2;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footer2Layout;
    @NonNull
    public final ConstraintLayout footer5Layout;
    @NonNull
    public final NoDoubleClickImageView leftImageButton;
    @NonNull
    public final NoDoubleClickImageView rightImageButton;
    @NonNull
    public final ImageView ordinaryImageView;
    @NonNull
    public final ImageView moneyImageView;
    @NonNull
    public final ImageView newImageView;
    @NonNull
    public final ImageView downloadImageView;
    @NonNull
    public final ImageView signupImageView;
    /**
     * leftLayer and rightLayer are ConstraintLayout Layer helpers. They are cast from their slots,
     * so the views there must be Layers.
     */
    @NonNull
    public final Layer leftLayer;
    @NonNull
    public final Layer rightLayer;
    @NonNull
    public final RecyclerView topRecyclerView;
    @NonNull
    public final RecyclerView topRecyclerView2;
    @NonNull
    public final CustomRecyclerView expandRecyclerView;
    @NonNull
    public final CustomRecyclerView guideRecyclerView;
    @NonNull
    public final CustomRecyclerView exhibitRecyclerView;
    @NonNull
    public final ScrollNestScrollView scrollView;
    /**
     * This is slot 1, directly under the root. No refresh listener is bound to it by this binding.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ImageView topBannerImageView;
    @NonNull
    public final TextView titleTextView1;
    /**
     * moneyTextView and vipTextView are DinTextView, not plain TextView. Their slots must hold
     * that class, or the cast in FragmentHomeBindingImpl throws ClassCastException.
     */
    @NonNull
    public final DinTextView moneyTextView;
    @NonNull
    public final TextView titleTextView2;
    @NonNull
    public final DinTextView vipTextView;
    @NonNull
    public final TextView titleTextView3;

    /**
     * Arguments are positional, and FragmentHomeBindingImpl passes the bindings slots in exactly
     * this order. Swapping two parameters of the same type still compiles but assigns the wrong
     * view to a field.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerView bottomRecyclerView, CustomRecyclerView bottomRecyclerView2, ConstraintLayout headerLayout, ConstraintLayout footer1Layout, ConstraintLayout footer2Layout, ConstraintLayout footer3Layout, ConstraintLayout footer4Layout, ConstraintLayout footer5Layout, ConstraintLayout footer6Layout, ConstraintLayout footer7Layout, ConstraintLayout footer8Layout, ConstraintLayout mainLayout, NoDoubleClickImageView leftImageButton, NoDoubleClickImageView rightImageButton, ImageView ordinaryImageView, ImageView vipImageView, ImageView inviteImageView, ImageView integralImageView, ImageView moneyImageView, ImageView payImageView, ImageView newImageView, ImageView downloadImageView, ImageView taokeImageView, ImageView signupImageView, Layer leftLayer, Layer rightLayer, RecyclerView topRecyclerView, RecyclerView topRecyclerView2, CustomRecyclerView expandRecyclerView, CustomRecyclerView guideRecyclerView, CustomRecyclerView exhibitRecyclerView, ScrollNestScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout, TextView bottomTitleTextView, ImageView topBannerImageView, TextView tipsTextView1, TextView titleTextView1, TextView tipsTextView2, TextView tipsTextView3, TextView tipsTextView4, TextView tipsTextView5, DinTextView moneyTextView, TextView titleTextView2, TextView tipsTextView6, DinTextView vipTextView, TextView titleTextView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRecyclerView = bottomRecyclerView;
        this.bottomRecyclerView2 = bottomRecyclerView2;
        this.headerLayout = headerLayout;
        this.footer2Layout = footer2Layout;
        this.footer5Layout = footer5Layout;
        this.leftImageButton = leftImageButton;
        this.rightImageButton = rightImageButton;
        this.ordinaryImageView = ordinaryImageView;
        this.moneyImageView = moneyImageView;
        this.newImageView = newImageView;
        this.downloadImageView = downloadImageView;
        this.signupImageView = signupImageView;
        this.leftLayer = leftLayer;
        this.rightLayer = rightLayer;
        this.topRecyclerView = topRecyclerView;
        this.topRecyclerView2 = topRecyclerView2;
        this.expandRecyclerView = expandRecyclerView;
        this.guideRecyclerView = guideRecyclerView;
        this.exhibitRecyclerView = exhibitRecyclerView;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topBannerImageView = topBannerImageView;
        this.titleTextView1 = titleTextView1;
        this.moneyTextView = moneyTextView;
        this.titleTextView2 = titleTextView2;
        this.vipTextView = vipTextView;
        this.titleTextView3 = titleTextView3;
    }
}
