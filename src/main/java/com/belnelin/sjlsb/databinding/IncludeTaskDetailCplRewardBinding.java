/*
 * Declares the base binding for the reward include, which has no bindable variables and stores
 * only one of the views it receives.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTaskDetailCplRewardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rewardContainer;

  /**
   * The parameter order must match the casts in the subclass constructor, which passes slot 0 as
   * rewardContainer.
   */
  public IncludeTaskDetailCplRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReward, LinearLayout rewardContainer,
      LinearLayout taskInfoGuide, LinearLayout taskInfoMoney, TextView txtReward,
      TextView txtRewarded, TextView txtSodLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardContainer = rewardContainer;
  }
}
