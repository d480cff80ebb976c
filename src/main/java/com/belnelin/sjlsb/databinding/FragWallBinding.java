/*
 * Declares the views of a wall layout with a frame, a CustomRecyclerView, a SwipeRefreshLayout and
 * a TextView, plus a bindable WallModle. A subclass fills the fields from the inflated views and
 * implements setWallModle.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.sjlsb.model.WallModle;

public abstract class FragWallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Written by setWallModle in the subclass and read there when a refresh fires.
   */
  @Bindable
  public WallModle mWallModle;

  public FragWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, CustomRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView textView) {
    // Passes the local field count to ViewDataBinding; each view is stored once and cannot be
    // replaced afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  public abstract void setWallModle(@Nullable WallModle wallModle);
}
