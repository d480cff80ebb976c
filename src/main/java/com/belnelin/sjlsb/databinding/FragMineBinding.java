package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.ScrollNestScrollView;
import com.belnelin.sjlsb.mine.model.MineMoudle;

/**
 * Abstract data-binding base for the mine page. It holds the page's views and the MineMoudle data
 * source a subclass binds from.
 */
public abstract class FragMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerframeLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final Layer layerOne;

  @NonNull
  public final Layer layerTwo;

  @NonNull
  public final LinearLayout layoutAttendance;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutInviteText;

  @NonNull
  public final LinearLayout layoutMePermission;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutUserProblem;

  @NonNull
  public final LinearLayout llayout1;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvIncomeYesterdayKey;

  @NonNull
  public final TextView tvIncomeText;

  @NonNull
  public final TextView tvIncomeSubText;

  /**
   * tvLineMiddle is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View tvLineMiddle;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final DinTextView tvNowKey;

  @NonNull
  public final TextView tvNowText;

  @NonNull
  public final DinTextView tvNowValue;

  @NonNull
  public final TextView tvSignInDes;

  @NonNull
  public final TextView tvSignInKey;

  @NonNull
  public final TextView tvSignInText;

  @NonNull
  public final DinTextView tvTodayValue;

  @NonNull
  public final TextView tvTodayYuan;

  /**
   * vActivityLine is also a plain View, not a TextView, despite sitting among the text fields.
   */
  @NonNull
  public final View vActivityLine;

  @Bindable
  public MineMoudle mDatasource;

  /**
   * The constructor receives more views than it keeps. Only those assigned below are reachable as
   * fields. Callers must pass arguments in exactly this order. Many neighbours share a type, such
   * as the runs of LinearLayout and TextView. A swap would still compile but bind the wrong view.
   */
  public FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerframeLayout, Banner banner, ConstraintLayout clBorder,
      ConstraintLayout clNowAssest, ConstraintLayout clSignInfo, Group groupMoney,
      ImageView imageView1, ImageView imageView10, RoundedImageView imgHead, ImageView ivSettings,
      ImageView ivVip, ImageView ivExtraOne, ImageView ivExtraTwo, Layer layerOne, Layer layerTwo,
      LinearLayout layoutAboutNet, LinearLayout layoutAccountInfo, LinearLayout layoutActSafe,
      LinearLayout layoutAttendance, LinearLayout layoutHistory, LinearLayout layoutHomePage,
      LinearLayout layoutInvite, LinearLayout layoutInviteText, LinearLayout layoutMePermission,
      LinearLayout layoutSettings, LinearLayout layoutShare, LinearLayout layoutUserProblem,
      LinearLayout llayout1, LinearLayout llayout2, RelativeLayout llayout4,
      ScrollNestScrollView nestScrollView, SwipeRefreshLayout refreshLayout, TextView tvActivityTime,
      TextView tvActivityTimeDes, TextView tvIncomeDec, TextView tvIncomeYesterdayDes,
      TextView tvIncomeYesterdayKey, TextView tvIncomeText, TextView tvIncomeSubText,
      View tvLineMiddle, TextView tvMoneyCount, DinTextView tvNowKey, TextView tvNowRightKey,
      TextView tvNowText, DinTextView tvNowValue, TextView tvSignIn, TextView tvSignInDes,
      TextView tvSignInKey, TextView tvSignInText, DinTextView tvTodayValue, TextView tvTodayYuan,
      TextView tvUserId, TextView tvUserName, View vActivityLine, View vActivityLine1) {
    // _localFieldCount is the number of observable fields the subclass tracks. It must be set
    // before any field is observed, which is why super runs first.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerframeLayout = headerframeLayout;
    this.banner = banner;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imgHead = imgHead;
    this.ivSettings = ivSettings;
    this.ivVip = ivVip;
    this.layerOne = layerOne;
    this.layerTwo = layerTwo;
    this.layoutAttendance = layoutAttendance;
    this.layoutInvite = layoutInvite;
    this.layoutInviteText = layoutInviteText;
    this.layoutMePermission = layoutMePermission;
    this.layoutSettings = layoutSettings;
    this.layoutShare = layoutShare;
    this.layoutUserProblem = layoutUserProblem;
    this.llayout1 = llayout1;
    this.refreshLayout = refreshLayout;
    this.tvActivityTime = tvActivityTime;
    this.tvIncomeYesterdayKey = tvIncomeYesterdayKey;
    this.tvIncomeText = tvIncomeText;
    this.tvIncomeSubText = tvIncomeSubText;
    this.tvLineMiddle = tvLineMiddle;
    this.tvMoneyCount = tvMoneyCount;
    this.tvNowKey = tvNowKey;
    this.tvNowText = tvNowText;
    this.tvNowValue = tvNowValue;
    this.tvSignInDes = tvSignInDes;
    this.tvSignInKey = tvSignInKey;
    this.tvSignInText = tvSignInText;
    this.tvTodayValue = tvTodayValue;
    this.tvTodayYuan = tvTodayYuan;
    this.vActivityLine = vActivityLine;
  }

  /**
   * Nullable, so callers may clear the data source as well as set it.
   */
  public abstract void setDatasource(@Nullable MineMoudle datasource);
}
