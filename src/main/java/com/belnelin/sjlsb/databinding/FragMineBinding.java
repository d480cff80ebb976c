/*
 * Abstract data binding for the mine screen that exposes its header, banner, refresh layout, entry
 * rows, counters and icons as typed fields, plus one bindable MineMoudle variable. A generated
 * subclass builds the views and passes them to the constructor, which stores a subset of them
 * under field names that often differ from the parameter names. Screen code reads the fields to
 * wire up listeners and text, and supplies data through setDatasource, whose subclass
 * implementation decides how the value reaches the views.
 */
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

public abstract class FragMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final Layer layerOne;

  @NonNull
  public final Layer layerTwo;

  @NonNull
  public final LinearLayout layoutItem1;

  @NonNull
  public final LinearLayout layoutItem8;

  @NonNull
  public final LinearLayout layoutItem3;

  @NonNull
  public final LinearLayout layoutMePermission;

  @NonNull
  public final LinearLayout layoutItem5;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutItem4;

  @NonNull
  public final LinearLayout llayout1;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final DinTextView todayEarnings;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final DinTextView hulubi;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView item5Tv;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final DinTextView tvTodayValue;

  @NonNull
  public final TextView tvTodayYuan;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout layoutItem2;

  @NonNull
  public final LinearLayout layoutItem6;

  @NonNull
  public final LinearLayout layoutItem7;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @Bindable
  public MineMoudle mDatasource;

  /**
   * The parameter order is fixed by the subclass that calls this constructor, so adding or
   * reordering parameters means changing that call in step.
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
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are renamed from their parameters, for example headerFrame from headerframeLayout and
    // avatarImage from imgHead, so match a field to its view through the parameter assigned to it,
    // not through the field's own name.
    this.headerFrame = headerframeLayout;
    this.banner = banner;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.avatarImage = imgHead;
    this.imageView4 = ivSettings;
    this.ivVip = ivVip;
    this.layerOne = layerOne;
    this.layerTwo = layerTwo;
    // The layoutItem numbers do not follow argument order: layoutItem1 is layoutAttendance,
    // layoutItem8 is layoutInvite, layoutItem3 is layoutInviteText, layoutItem5 is layoutSettings
    // and layoutItem4 is layoutUserProblem, while layoutItem2, 6 and 7 are assigned further down.
    this.layoutItem1 = layoutAttendance;
    this.layoutItem8 = layoutInvite;
    this.layoutItem3 = layoutInviteText;
    this.layoutMePermission = layoutMePermission;
    this.layoutItem5 = layoutSettings;
    this.layoutShare = layoutShare;
    this.layoutItem4 = layoutUserProblem;
    this.llayout1 = llayout1;
    this.refreshLayout = refreshLayout;
    this.textView3 = tvActivityTime;
    this.textView10 = tvIncomeYesterdayKey;
    this.textView2 = tvIncomeText;
    this.textView9 = tvIncomeSubText;
    this.line1 = tvLineMiddle;
    this.textView1 = tvMoneyCount;
    // todayEarnings and hulubi hold the DinTextView parameters tvNowKey and tvNowValue, and
    // userNameTv holds tvNowText, not tvUserName.
    this.todayEarnings = tvNowKey;
    this.userNameTv = tvNowText;
    this.hulubi = tvNowValue;
    this.idTv = tvSignInDes;
    this.item5Tv = tvSignInKey;
    this.textView6 = tvSignInText;
    this.tvTodayValue = tvTodayValue;
    this.tvTodayYuan = tvTodayYuan;
    this.divider1 = vActivityLine;
    // layoutItem2, layoutItem6 and layoutItem7 come from layoutAboutNet, layoutActSafe and
    // layoutHistory; textView5 below holds tvUserId.
    this.layoutItem2 = layoutAboutNet;
    this.layoutItem6 = layoutActSafe;
    this.layoutItem7 = layoutHistory;
    this.textView4 = tvNowRightKey;
    this.textView5 = tvUserId;
    this.imageView2 = ivExtraOne;
    this.imageView3 = ivExtraTwo;
  }

  /**
   * Setter that screen code calls to supply the MineMoudle; the annotation permits null, and the
   * generated subclass provides the body.
   */
  public abstract void setDatasource(@Nullable MineMoudle datasource);
}
