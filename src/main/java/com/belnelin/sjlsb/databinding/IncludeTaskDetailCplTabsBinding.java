/*
 * Abstract data-binding base for a row of three tappable containers and three round image views.
 * It holds the views and the four bindable variables that IncludeTaskDetailCplTabsBindingImpl
 * reads in executeBindings. The views come from that subclass's bindings array, and several land
 * in fields named differently from their constructor parameters.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;
import com.belnelin.sjlsb.cpl.entity.TaskCplRewardTypeEntity;

public abstract class IncludeTaskDetailCplTabsBinding extends ViewDataBinding {

  /**
   * executeBindings attaches the listener fields to the containers as given, so a null listener
   * clears the container's click handler.
   */
  @Bindable
  public View.OnClickListener mExperienceClickListener;

  @Bindable
  public View.OnClickListener mRechargeClickListener;

  @Bindable
  public View.OnClickListener mTopRewardClickListener;

  @NonNull
  public final RoundedImageView mineHeadImage;

  @NonNull
  public final NoDoubleClickRelativeLayout rechargeContainer;

  @NonNull
  public final NoDoubleClickRelativeLayout topRewardContainer;

  @NonNull
  public final NoDoubleClickRelativeLayout xinshouContainer;

  @NonNull
  public final RoundedImageView wangba0;

  @NonNull
  public final RoundedImageView wangba1;

  /**
   * The subclass reads this entity to decide which containers and icons are visible. A null value
   * leaves every container GONE.
   */
  @Bindable
  public TaskCplRewardTypeEntity mRewardType;

  public IncludeTaskDetailCplTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView mineHeadImage, RoundedImageView rechargeHead,
      RoundedImageView topRewardHead, NoDoubleClickRelativeLayout rechargeTab,
      NoDoubleClickRelativeLayout topRewardTab, NoDoubleClickRelativeLayout xinshouTab,
      TextView rechargeText, TextView topRewardText, TextView xinshouText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineHeadImage = mineHeadImage;
    this.rechargeContainer = rechargeTab;
    this.topRewardContainer = topRewardTab;
    this.xinshouContainer = xinshouTab;
    // wangba0 holds the view passed as rechargeHead and wangba1 the one passed as topRewardHead.
    // The subclass binds the experience icon image into wangba0 and sets only the visibility of
    // wangba1.
    this.wangba0 = rechargeHead;
    this.wangba1 = topRewardHead;
  }
}
