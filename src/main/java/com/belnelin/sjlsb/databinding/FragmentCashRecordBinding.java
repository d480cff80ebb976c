/*
 * Abstract binding for a refreshable list that holds a CustomRecyclerView, a SwipeRefreshLayout
 * and a bindable mViewModel of type CashRecordModle. Subclasses supply the views and must
 * implement setViewModel.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.sjlsb.cash.model.CashRecordModle;

public abstract class FragmentCashRecordBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public CashRecordModle mViewModel;

  public FragmentCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * A subclass assigns mViewModel here and arranges for the change to be bound.
   */
  public abstract void setViewModel(@Nullable CashRecordModle viewModel);
}
