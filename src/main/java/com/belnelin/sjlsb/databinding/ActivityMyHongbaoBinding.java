/*
 * Holds the list, refresh container and title view of an inflated layout as final fields. It also
 * holds a bindable model field that the concrete subclass writes in its setter and reads when its
 * refresh callback fires.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.mine.model.MyHongbaoModle;

public abstract class ActivityMyHongbaoBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * This field is non-final so the subclass setter can replace it. It stays null until a model is
   * set, and it may be set back to null.
   */
  @Bindable
  public MyHongbaoModle mHongbaoModel;

  public ActivityMyHongbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setHongbaoModel(@Nullable MyHongbaoModle hongbaoModel);
}
