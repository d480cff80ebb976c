/*
 * Holds thirteen views of an inflated task-record layout as final fields: three
 * NoDoubleClickButton views, a list inside a SwipeRefreshLayout, several text views, an
 * empty-state container and a WaterMarkView. It also holds the bindable MyTaskRecordModle field.
 * The constructor passes its three leading values to ViewDataBinding. The concrete subclass writes
 * the model in its setter and reads it again when the refresh callback fires.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickButton;
import com.belnelin.common_dear.widget.WaterMarkView;
import com.belnelin.sjlsb.mine.model.MyTaskRecordModle;

public abstract class ActivityMyTaskRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NoDoubleClickButton primaryButton;

  @NonNull
  public final NoDoubleClickButton secondaryButton;

  @NonNull
  public final NoDoubleClickButton tertiaryButton;

  @NonNull
  public final CustomRecyclerView recordList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final DinTextView totalText;

  @NonNull
  public final DinTextView countText;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final WaterMarkView watermarkView;

  /**
   * This field is non-final so the subclass setter can replace it. It is null until a model is
   * set, and readers must check it before use.
   */
  @Bindable
  public MyTaskRecordModle mTaskRecordModel;

  /**
   * The views are stored in parameter order. The concrete subclass feeds them from bindings slots
   * that do not follow this order, so a new parameter has to be matched to its slot by hand.
   */
  public ActivityMyTaskRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, NoDoubleClickButton primaryButton,
      NoDoubleClickButton secondaryButton, NoDoubleClickButton tertiaryButton,
      CustomRecyclerView recordList, SwipeRefreshLayout refreshLayout, DinTextView amountText,
      TextView labelText, TextView statusText, DinTextView totalText, DinTextView countText,
      RelativeLayout emptyLayout, WaterMarkView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.amountText = amountText;
    this.labelText = labelText;
    this.statusText = statusText;
    this.totalText = totalText;
    this.countText = countText;
    this.emptyLayout = emptyLayout;
    this.watermarkView = watermarkView;
  }

  /**
   * The concrete subclass also stores the model, marks it dirty and notifies observers, so callers
   * change the model only through this method.
   */
  public abstract void setTaskRecordModel(@Nullable MyTaskRecordModle taskRecordModel);
}
