/*
 * Holds five view references for a layout binding: a content frame, a sliding tab strip, a title
 * bar, a pager and a watermark view. The constructor sets them once and passes the binding
 * component, the root and the observed-field count on to ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.common_dear.widget.WaterMarkView;

public abstract class ActivityCashRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WaterMarkView watermarkView;

  /**
   * Subclasses pass in views they have already located in the layout; _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  public ActivityCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, SlidingTabLayout tabLayout, TitleView titleView,
      ViewPager viewPager, WaterMarkView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.watermarkView = watermarkView;
  }
}
