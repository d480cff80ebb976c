/*
 * Binds the views of the dialog_webview_sign layout to typed fields, so dialog code can reach the
 * web view frame, close image, tab and web view sections, nested sign animation binding and text
 * views without repeated lookups. Callers either call inflate, which inflates the layout and then
 * calls bind, or call bind directly on an already inflated root. bind looks each view up by id and
 * throws a NullPointerException naming the first id it cannot find, so a layout edit that drops or
 * renames one of these ids fails as soon as the dialog is built.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.sjlsb.R;

public final class DialogWebviewSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameWebview;

  @NonNull
  public final ImageView imgClose;

  /**
   * Nested binding for the included sign animation layout, built by DialogSignAnimBinding.bind
   * from the view found under sign_anim_layout.
   */
  @NonNull
  public final DialogSignAnimBinding signAnimLayout;

  @NonNull
  public final LinearLayout signTabLayout;

  @NonNull
  public final LinearLayout signWebviewLayout;

  @NonNull
  public final TextView tvContinueTitle;

  @NonNull
  public final TextView tvContinueTitle1;

  @NonNull
  public final TextView tvOneYuanInfo;

  @NonNull
  public final TextView tvTodayInfo;

  /**
   * Receives its arguments from bind, which has already checked each looked-up view for null
   * before calling.
   */
  public DialogWebviewSignBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameWebview, @NonNull ImageView imgClose,
      @NonNull DialogSignAnimBinding signAnimLayout, @NonNull LinearLayout signTabLayout,
      @NonNull LinearLayout signWebviewLayout, @NonNull TextView tvContinueTitle,
      @NonNull TextView tvContinueTitle1, @NonNull TextView tvInfo, @NonNull TextView tvOneYuanInfo,
      @NonNull TextView tvTodayInfo, @NonNull LinearLayout tvTodayInfoLayout) {
    this.rootView = rootView;
    this.frameWebview = frameWebview;
    this.imgClose = imgClose;
    this.signAnimLayout = signAnimLayout;
    this.signTabLayout = signTabLayout;
    this.signWebviewLayout = signWebviewLayout;
    this.tvContinueTitle = tvContinueTitle;
    this.tvContinueTitle1 = tvContinueTitle1;
    this.tvOneYuanInfo = tvOneYuanInfo;
    this.tvTodayInfo = tvTodayInfo;
  }

  /**
   * Returns the LinearLayout that bind received as its root, which is the view a dialog uses as
   * its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the XML root's layout params are not
   * resolved against any parent.
   */
  @NonNull
  public static DialogWebviewSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and the root is added to parent by
   * hand afterwards, before bind runs; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DialogWebviewSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_webview_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewSignBinding bind(@NonNull View rootView) {
    // Reassigned before each findViewById, so a break leaves it holding the id that was missing;
    // for example, a layout lacking img_close breaks out with id equal to R.id.img_close.
    int id;
    // Labeled block: each failed lookup breaks to the error path below, and the success path
    // returns from inside the block, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.frame_webview;
      FrameLayout frameWebview = (FrameLayout) rootView.findViewById(id);
      if (frameWebview == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout; the nested bind call
      // resolves that layout's own children and can throw for ids inside it.
      id = R.id.sign_anim_layout;
      View signAnimLayout = rootView.findViewById(id);
      if (signAnimLayout == null) {
        break missingId;
      }
      DialogSignAnimBinding binding_signAnimLayout = DialogSignAnimBinding.bind(signAnimLayout);

      id = R.id.sign_tab_layout;
      LinearLayout signTabLayout = (LinearLayout) rootView.findViewById(id);
      if (signTabLayout == null) {
        break missingId;
      }

      id = R.id.sign_webview_layout;
      LinearLayout signWebviewLayout = (LinearLayout) rootView.findViewById(id);
      if (signWebviewLayout == null) {
        break missingId;
      }

      id = R.id.tv_continue_title;
      TextView tvContinueTitle = (TextView) rootView.findViewById(id);
      if (tvContinueTitle == null) {
        break missingId;
      }

      id = R.id.tv_continue_title1;
      TextView tvContinueTitle1 = (TextView) rootView.findViewById(id);
      if (tvContinueTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_one_yuan_info;
      TextView tvOneYuanInfo = (TextView) rootView.findViewById(id);
      if (tvOneYuanInfo == null) {
        break missingId;
      }

      id = R.id.tv_today_info;
      TextView tvTodayInfo = (TextView) rootView.findViewById(id);
      if (tvTodayInfo == null) {
        break missingId;
      }

      // The root view itself serves as the today-info layout
      LinearLayout tvTodayInfoLayout = (LinearLayout) rootView;

      // Casts the root to LinearLayout, so bind throws ClassCastException if it is given a root of
      // another type.
      return new DialogWebviewSignBinding((LinearLayout) rootView, frameWebview, imgClose,
          binding_signAnimLayout, signTabLayout, signWebviewLayout, tvContinueTitle,
          tvContinueTitle1, tvInfo, tvOneYuanInfo, tvTodayInfo, tvTodayInfoLayout);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the exception message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
