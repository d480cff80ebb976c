/*
 * Holds the views of a large layout as 27 non-null finals: recycler lists, constraint containers,
 * image buttons, Layer helpers, a nested scroll view, a swipe-refresh container and text views.
 * The constructor receives 46 views in a fixed order and copies some of them into fields by
 * position; no bound variables are declared. Parameter names do not follow the field names, so a
 * subclass must pass each view at the position the assignments below read from.
 */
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

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final CustomRecyclerView rvBangFirst;
    @NonNull
    public final CustomRecyclerView rvBangSecond;
    @NonNull
    public final ConstraintLayout auditHideSecond;
    @NonNull
    public final ConstraintLayout auditHideFirst;
    @NonNull
    public final ConstraintLayout layoutNotice;
    @NonNull
    public final NoDoubleClickImageView ivFloatIcon;
    @NonNull
    public final NoDoubleClickImageView ivCashCow;
    @NonNull
    public final ImageView ivNoticeClose;
    @NonNull
    public final ImageView ivToDoing;
    @NonNull
    public final ImageView ivShortcut;
    @NonNull
    public final ImageView bangFirstIndicator;
    @NonNull
    public final ImageView bangSecondIndicator;
    @NonNull
    public final Layer layoutEntryFirst;
    @NonNull
    public final Layer layoutEntrySecond;
    @NonNull
    public final RecyclerView rvFunc;
    @NonNull
    public final RecyclerView rvDoing;
    @NonNull
    public final CustomRecyclerView rvAllLook;
    @NonNull
    public final CustomRecyclerView rvRecommendSecond;
    @NonNull
    public final CustomRecyclerView rvRecommendFirst;
    @NonNull
    public final ScrollNestScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ImageView tvMore;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final DinTextView tvTodayIncome;
    @NonNull
    public final TextView tvTabFirst;
    @NonNull
    public final DinTextView tvAllIncome;
    @NonNull
    public final TextView tvTabSecond;

    /**
     * Only 27 of the 46 views reach a field, each chosen by position rather than name: the third
     * parameter, headerLayout, becomes auditHideSecond, and the fifth, footer2Layout, becomes
     * auditHideFirst.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerView bottomRecyclerView, CustomRecyclerView bottomRecyclerView2, ConstraintLayout headerLayout, ConstraintLayout footer1Layout, ConstraintLayout footer2Layout, ConstraintLayout footer3Layout, ConstraintLayout footer4Layout, ConstraintLayout footer5Layout, ConstraintLayout footer6Layout, ConstraintLayout footer7Layout, ConstraintLayout footer8Layout, ConstraintLayout mainLayout, NoDoubleClickImageView leftImageButton, NoDoubleClickImageView rightImageButton, ImageView ordinaryImageView, ImageView vipImageView, ImageView inviteImageView, ImageView integralImageView, ImageView moneyImageView, ImageView payImageView, ImageView newImageView, ImageView downloadImageView, ImageView taokeImageView, ImageView signupImageView, Layer leftLayer, Layer rightLayer, RecyclerView topRecyclerView, RecyclerView topRecyclerView2, CustomRecyclerView expandRecyclerView, CustomRecyclerView guideRecyclerView, CustomRecyclerView exhibitRecyclerView, ScrollNestScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout, TextView bottomTitleTextView, ImageView topBannerImageView, TextView tipsTextView1, TextView titleTextView1, TextView tipsTextView2, TextView tipsTextView3, TextView tipsTextView4, TextView tipsTextView5, DinTextView moneyTextView, TextView titleTextView2, TextView tipsTextView6, DinTextView vipTextView, TextView titleTextView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBangFirst = bottomRecyclerView;
        this.rvBangSecond = bottomRecyclerView2;
        this.auditHideSecond = headerLayout;
        // The fourth parameter, footer1Layout, is passed over; the fifth is the one stored here.
        this.auditHideFirst = footer2Layout;
        // The eighth parameter; footer3Layout and footer4Layout before it reach no field.
        this.layoutNotice = footer5Layout;
        this.ivFloatIcon = leftImageButton;
        this.ivCashCow = rightImageButton;
        // ordinaryImageView, the 15th parameter, fills ivNoticeClose; the next four image
        // parameters are skipped until moneyImageView.
        this.ivNoticeClose = ordinaryImageView;
        this.ivToDoing = moneyImageView;
        this.ivShortcut = newImageView;
        // Taken from the 22nd parameter, so whatever view is passed at that position becomes the
        // first indicator.
        this.bangFirstIndicator = downloadImageView;
        // signupImageView is the 24th parameter; taokeImageView just before it reaches no field.
        this.bangSecondIndicator = signupImageView;
        this.layoutEntryFirst = leftLayer;
        this.layoutEntrySecond = rightLayer;
        this.rvFunc = topRecyclerView;
        this.rvDoing = topRecyclerView2;
        this.rvAllLook = expandRecyclerView;
        this.rvRecommendSecond = guideRecyclerView;
        this.rvRecommendFirst = exhibitRecyclerView;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefreshLayout;
        // tvMore is typed ImageView, so it receives topBannerImageView, the 35th parameter, rather
        // than a text view.
        this.tvMore = topBannerImageView;
        // The 37th parameter; tipsTextView1 before it is passed over.
        this.tvNotice = titleTextView1;
        // tvTodayIncome and tvAllIncome are the two DinTextView fields, taken from the 42nd and
        // 45th parameters.
        this.tvTodayIncome = moneyTextView;
        // The 43rd parameter; tipsTextView6 between it and vipTextView is skipped, and
        // titleTextView3, the last parameter, fills tvTabSecond.
        this.tvTabFirst = titleTextView2;
        this.tvAllIncome = vipTextView;
        this.tvTabSecond = titleTextView3;
    }
}
