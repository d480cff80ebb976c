/*
 * Abstract binding base holding final references to a TitleView and a ViewPager, each assigned
 * once from its constructor.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityBindBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    
    @NonNull
    public final ViewPager viewPager;
    /**
     * The Impl supplies titleView from slot 1 and viewPager from slot 2.
     */
    public ActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
