/*
 * Declares the poster screen's binding. Two view references are fixed at construction, and three
 * bindable slots hold click listeners. Abstract setters cover the listeners and a view model, and
 * the subclass decides how each value reaches the views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belnelin.sjlsb.inviteposter.InvitePosterViewModel;

public abstract class ActivityInvitePosterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewPager posterPager;

  /**
   * Keep the last values passed to the listener setters, for the subclass to read when it binds.
   */
  @Bindable
  public View.OnClickListener mOnThirdClickListener;

  @Bindable
  public View.OnClickListener mOnFirstClickListener;

  @Bindable
  public View.OnClickListener mOnSecondClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass may register.
   */
  public ActivityInvitePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ViewPager posterPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.posterPager = posterPager;
  }

  /**
   * No field at this level backs the view model, so any storage for it is up to the subclass.
   */
  public abstract void setViewModel(@Nullable InvitePosterViewModel viewModel);

  public abstract void setThirdClickListener(@Nullable View.OnClickListener onThirdClickListener);

  public abstract void setFirstClickListener(@Nullable View.OnClickListener onFirstClickListener);

  public abstract void setSecondClickListener(@Nullable View.OnClickListener onSecondClickListener);
}
