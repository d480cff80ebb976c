/*
 * Declares the lock screen's binding. Four view references are fixed at construction, and a
 * bindable slot holds a LockScreenViewModel that is set through the abstract setViewModel. The
 * concrete subclass decides how the view model reaches the views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.sjlsb.lockscreen.LockScreenViewModel;
import com.belnelin.sjlsb.lockscreen.MyUpVideoView;

public abstract class ActivityLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoDoubleClickImageView backButton;

  @NonNull
  public final NoDoubleClickImageView actionButton;

  @NonNull
  public final MyUpVideoView videoView;

  /**
   * Holds the last view model passed to the setter, for the subclass to read when it binds.
   */
  @Bindable
  public LockScreenViewModel mViewModel;

  /**
   * The four views are stored exactly as given, with no checks. _localFieldCount tells the base
   * class how many observable fields the subclass may register.
   */
  public ActivityLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, NoDoubleClickImageView backButton, NoDoubleClickImageView actionButton,
      MyUpVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable LockScreenViewModel viewModel);
}
