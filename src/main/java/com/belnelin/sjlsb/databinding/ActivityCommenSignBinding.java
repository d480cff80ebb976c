/*
 * Base binding type whose constructor receives the located views of a layout and exposes two of
 * them, an icon image and a swipe-refresh layout, as public fields. The binding component, the
 * root and the observed-field count are passed on to ViewDataBinding.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityCommenSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; of the view
   * arguments, only iconImage and refreshLayout are kept in fields.
   */
  public ActivityCommenSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, ImageView iconImage, ImageView ivSign, ImageView ivSignRecord,
      SwipeRefreshLayout refreshLayout, LinearLayout titleView, LinearLayout tvRemainTime,
      LinearLayout tvRepeaDays, LinearLayout tvSignDays, LinearLayout tvSignTomorrow,
      LinearLayout viewA, LinearLayout viewB, RecyclerView viewD, TextView tvTitle,
      TextView viewE, TextView viewF, TextView viewG, TextView viewH,
      VerticalBannerView viewJ, TitleView viewK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.refreshLayout = refreshLayout;
  }
}
