/*
 * Declares the PriroNex screen's binding contract. It holds a sliding tab layout, a tap-guarded
 * content layout and a ViewPager set once by the constructor, and it requires subclasses to accept
 * a PriroNexViewModel through setViewModel.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.prironex.PriroNexViewModel;

abstract public class ActivityPriroNexBinding extends ViewDataBinding {

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout contentLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The tab layout, content layout and pager must arrive in this order for the fields to hold
     * the right views.
     */
    public ActivityPriroNexBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgBack
            , com.flyco.tablayout.SlidingTabLayout tabLayout
            , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout contentLayout
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    /**
     * Called by setVariable in the subclass when the variable id matches the view model's id.
     */
    public abstract void setViewModel(@Nullable PriroNexViewModel viewModel);
}
