/*
 * Declares the invite screen's binding. The constructor fixes its view references once, and
 * bindable slots hold a view model and four click listeners. Subclasses fill those slots through
 * the abstract setters. Callers read views from the fields and push state through the setters, and
 * the subclass decides when and how those values reach the views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.model.InviteViewModel;

/**
 * Holds no bind logic of its own. The concrete subclass supplies view lookup, dirty tracking and
 * the code that writes values into these views.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor, so a binding keeps pointing at the
   * same views for its whole life.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NoDoubleClickImageView shareButton;

  @NonNull
  public final NoDoubleClickImageView posterButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView shareTipText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  /**
   * The m-prefixed fields keep the last values passed to the setters. They are public, but writing
   * one directly skips the dirty bit and the rebind request that the setter adds in the subclass.
   */
  @Bindable
  public InviteViewModel mViewModel;

  @Bindable
  public View.OnClickListener mOnLeftClickListener;

  @Bindable
  public View.OnClickListener mOnRightClickListener;

  @Bindable
  public View.OnClickListener mOnBackClickListener;

  @Bindable
  public View.OnClickListener mOnRuleClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The view arguments are stored exactly as given, with no checks.
   */
  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, NoDoubleClickImageView shareButton,
      NoDoubleClickImageView posterButton, ImageView avatarImage, LinearLayout bottomLayout,
      SwipeRefreshLayout refreshLayout, TextView inviteCodeText, TextView ruleText,
      TextView shareTipText, NestedScrollView scrollView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.shareButton = shareButton;
    this.posterButton = posterButton;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.inviteCodeText = inviteCodeText;
    this.ruleText = ruleText;
    this.shareTipText = shareTipText;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  /**
   * Each setter takes null. What the views show after a null value is up to the subclass.
   */
  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  public abstract void setLeftClickListener(@Nullable View.OnClickListener onLeftClickListener);

  public abstract void setRightClickListener(@Nullable View.OnClickListener onRightClickListener);

  public abstract void setBackClickListener(@Nullable View.OnClickListener onBackClickListener);

  public abstract void setRuleClickListener(@Nullable View.OnClickListener onRuleClickListener);
}
