/*
 * Holds the views of an inflated cash layout as final fields: an outer frame, a background image,
 * header and content containers, a list inside a SwipeRefreshLayout, three text views, a
 * NestedScrollView and a TitleView. It also holds the bindable OneCashViewModle field. The
 * constructor passes its three leading values to ViewDataBinding. A concrete subclass implements
 * the setter that replaces the model.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.cash.model.OneCashViewModle;

public abstract class ActivityOneCashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CustomRecyclerView recordList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  /**
   * This field is non-final so the subclass setter can replace it. It is null until a model is
   * set, so readers must check it before use.
   */
  @Bindable
  public OneCashViewModle mOneCashViewModel;

  /**
   * The views arrive in this fixed order from the subclass constructor. Inserting or reordering a
   * parameter means updating every call site that passes binding slots here.
   */
  public ActivityOneCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView backgroundImage, LinearLayout headerLayout,
      LinearLayout headerRecordLayout, RelativeLayout contentLayout,
      CustomRecyclerView recordList, SwipeRefreshLayout refreshLayout, TextView primaryText,
      TextView secondaryText, TextView tertiaryText, NestedScrollView scrollView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.backgroundImage = backgroundImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  /**
   * The concrete subclass implements this setter, and setVariable is the generic path to the same
   * model.
   */
  public abstract void setOneCashViewModel(@Nullable OneCashViewModle oneCashViewModel);
}
