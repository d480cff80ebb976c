/*
 * Abstract binding for a swipe-to-refresh screen that holds the SwipeRefreshLayout and a bindable
 * mViewModel of type AccountRecordViewModle, which a subclass assigns and then announces with
 * notifyPropertyChanged.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.sjlsb.mine.model.AccountRecordViewModle;

public abstract class FragmentAccountRecordBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public AccountRecordViewModle mViewModel;

  public FragmentAccountRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageError, CustomRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }
}
