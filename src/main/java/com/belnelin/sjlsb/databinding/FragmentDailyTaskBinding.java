/*
 * Abstract binding for a daily-task screen made of a SwipeRefreshLayout, a NestedScrollView, a
 * FrameLayout, a content LinearLayout, a RecyclerView, two TextViews, a ListInitView and a
 * TitleView. A subclass looks up all nine views and passes them to the constructor, which stores
 * each one unchanged in the final field with the same name. There are no bindable variables, so
 * the fields are the whole interface.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.widget.ListInitView;

public abstract class FragmentDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ListInitView listView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  /**
   * Assignment is by parameter position, so a caller has to pass the views in exactly this order;
   * passing two TextViews the other way round would swap textContent and textTitle without any
   * error.
   */
  public FragmentDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, FrameLayout frameLayout, LinearLayout layoutContent,
      RecyclerView recyclerView, TextView textContent, TextView textTitle, ListInitView listView,
      NestedScrollView scrollView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.listView = listView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }
}
