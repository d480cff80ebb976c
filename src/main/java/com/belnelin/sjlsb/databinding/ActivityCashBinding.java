/*
 * Declares the cash screen's binding base. It holds one bindable CashModel and the views the
 * implementation maps from the layout, kept in final fields. The constructor stores the passed
 * views in those fields, with the arguments layoutC2 and layoutC3 exposed under the names
 * footerLayout and headerLayout. The implementing class supplies setCashModel.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.cash.model.CashModel;

public abstract class ActivityCashBinding extends ViewDataBinding {
    @Bindable
    public CashModel mCashModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * implementation tracks.
     */
    public ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.FrameLayout frameContainer
        , android.widget.LinearLayout layoutC
        , android.widget.LinearLayout layoutC2
        , android.widget.LinearLayout layoutC3
        , android.widget.LinearLayout layoutD
        , android.widget.LinearLayout layoutE
        , android.widget.LinearLayout layoutE2
        , android.widget.LinearLayout layoutF
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView listRecycler
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView gridRecycler
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView countLabel
        , com.belnelin.common_dear.widget.NoDoubleClickTextView withdrawButton
        , com.belnelin.common_dear.widget.NoDoubleClickTextView withdrawButton2
        , com.belnelin.common_dear.widget.DinTextView balanceText
        , com.belnelin.common_dear.widget.NoDoubleClickTextView cashButton
        , android.widget.TextView noteLabel
        , android.widget.TextView tipLabel
        , com.belnelin.common_dear.widget.TitleView titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.frameContainer = frameContainer;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.layoutF = layoutF;
        this.listRecycler = listRecycler;
        this.gridRecycler = gridRecycler;
        this.refreshLayout = refreshLayout;
        this.countLabel = countLabel;
        this.withdrawButton = withdrawButton;
        this.balanceText = balanceText;
        this.cashButton = cashButton;
        this.noteLabel = noteLabel;
        this.tipLabel = tipLabel;
        this.titleBar = titleBar;
        // These two views are stored under different names from their parameters. Callers must
        // read footerLayout and headerLayout, because this class has no layoutC2 or layoutC3
        // field.
        this.footerLayout = layoutC2;
        this.headerLayout = layoutC3;
    }
    /**
     * The only setter declared here. How the model reaches the views is left to the subclass.
     */
    public abstract void setCashModel(@Nullable CashModel CashModel);

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.LinearLayout layoutC;
    @NonNull
    public final android.widget.LinearLayout layoutD;
    @NonNull
    public final android.widget.LinearLayout layoutE;
    @NonNull
    public final android.widget.LinearLayout layoutF;
    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView listRecycler;
    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView gridRecycler;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView countLabel;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView withdrawButton;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView balanceText;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView cashButton;
    @NonNull
    public final android.widget.TextView noteLabel;
    @NonNull
    public final android.widget.TextView tipLabel;
    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;
    /** The WeChat tab (page type 2), beside tipLabel, the Alipay tab. */
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    /** The top area, sized to the screen width. */
    @NonNull
    public final android.widget.LinearLayout headerLayout;
}
