package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.R;

/**
 * Binding of activity_detail_after (DetailCpaAfterActivity): the task header, its steps and the
 * recommended task below. It declares no variables.
 */
public abstract class ActivityDetailAfterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView stepRecycler;

  public final TaskTopCpaBinding taskInfo;

  @NonNull
  public final TextView recommendLevel;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final TextView recommendMoney;

  @NonNull
  public final TextView recommendSubtitle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View headerCover;

  public ActivityDetailAfterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerBackground, ImageView recommendIcon, ImageView taskIcon,
      SwipeRefreshLayout refreshLayout, LinearLayout recommendLayout, FrameLayout contentLayout,
      RecyclerView stepRecycler, TaskTopCpaBinding taskInfo, TextView recommendLevel,
      TextView recommendTitle, TextView recommendMoney, TextView recommendSubtitle,
      RelativeLayout rootLayout, NestedScrollView scrollView, TitleView titleView,
      View headerCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackground = headerBackground;
    this.recommendIcon = recommendIcon;
    this.taskIcon = taskIcon;
    this.refreshLayout = refreshLayout;
    this.recommendLayout = recommendLayout;
    this.contentLayout = contentLayout;
    this.stepRecycler = stepRecycler;
    this.taskInfo = taskInfo;
    this.recommendLevel = recommendLevel;
    this.recommendTitle = recommendTitle;
    this.recommendMoney = recommendMoney;
    this.recommendSubtitle = recommendSubtitle;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.headerCover = headerCover;
  }

  @NonNull
  public static ActivityDetailAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_detail_after, null, false);
  }
}
