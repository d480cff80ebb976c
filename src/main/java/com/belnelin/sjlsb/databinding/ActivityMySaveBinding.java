/*
 * Declares typed handles for the views of an inflated save layout. The constructor passes the
 * three leading values to ViewDataBinding and keeps four views in final fields. A concrete
 * subclass supplies the view-model setter, so callers reach the views through these fields rather
 * than looking them up.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.myvideo.save.MySaveViewModel;

public abstract class ActivityMySaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final RecyclerView saveList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager contentPager;

  /**
   * The views are stored in this parameter order, so a subclass must pass saveList, not another
   * list, as the second view.
   */
  public ActivityMySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadIcon, RecyclerView saveList, TitleView titleView,
      ViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIcon = downloadIcon;
    this.saveList = saveList;
    this.titleView = titleView;
    this.contentPager = contentPager;
  }

  public abstract void setSaveViewModel(@Nullable MySaveViewModel saveViewModel);
}
