/*
 * Declares the base binding for the task detail info include: three text views kept as final
 * fields, and seven @Bindable variables (listeners, entity, count, title, selection state) that
 * the generated subclass reads in executeBindings.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.sjlsb.entity.TaskEntity;

public abstract class IncludeTaskDetailCplInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tipsView;

  @Bindable
  public View.OnClickListener leftClickListener;

  @Bindable
  public TaskEntity taskEntity;

  @Bindable
  public View.OnClickListener rightClickListener;

  @Bindable
  public int count;

  @Bindable
  public String title;

  @Bindable
  public boolean selected;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Receives nine views from the subclass in a fixed parameter order but stores only titleView,
   * tipsView and countView; the other views are accepted and not kept here.
   */
  public IncludeTaskDetailCplInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStar, LinearLayout llTips083873, TextView phoneTipsView, TextView titleView,
      TextView tipsView, TextView tvTips, TextView tvTips083873, TextView countView,
      TextView phoneHintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tipsView = tipsView;
    this.countView = countView;
  }
}
