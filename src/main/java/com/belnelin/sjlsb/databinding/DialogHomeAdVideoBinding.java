/*
 * Holds typed references to the views of the dialog_home_ad_video layout, so callers can reach
 * them without their own lookups. Both inflate overloads inflate the layout detached and pass the
 * root to bind. bind finds eleven child views by id and builds the instance, and it can also be
 * called directly on a tree inflated elsewhere. The root must be a LinearLayout and every listed
 * view must be found, or bind throws before any instance exists. All fields are final, so one
 * binding always reflects the single tree it was built from.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.sjlsb.R;

public final class DialogHomeAdVideoBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final DinTextView dinTextOne;

  @NonNull
  public final DinTextView dinTextTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final DinTextView dinTextThree;

  @NonNull
  public final DinTextView dinTextFour;

  /**
   * Only stores what it is passed and does no lookup or check; bind is the path that finds all
   * these views in one tree before calling it.
   */
  public DialogHomeAdVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout layoutThree, @NonNull LinearLayout layoutFour,
      @NonNull DinTextView dinTextOne, @NonNull DinTextView dinTextTwo, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull DinTextView dinTextThree,
      @NonNull DinTextView dinTextFour) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.dinTextOne = dinTextOne;
    this.dinTextTwo = dinTextTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.dinTextThree = dinTextThree;
    this.dinTextFour = dinTextFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // top view rather than the parent, and bind needs that view; the parent only supplies layout
    // params here, and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_home_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor, leaving id set
    // to the view that failed; lookups run in this order, so only the first missing view is
    // reported. For example, if the image is found but the next lookup fails, id holds 2131297720
    // at the break and that id is resolved below.
    missingId: {
      id = 2131296785;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297720;
      LinearLayout layoutOne = (LinearLayout) rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = 2131297721;
      LinearLayout layoutTwo = (LinearLayout) rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = 2131297906;
      LinearLayout layoutThree = (LinearLayout) rootView.findViewById(id);
      if (layoutThree == null) {
        break missingId;
      }

      id = 2131297921;
      LinearLayout layoutFour = (LinearLayout) rootView.findViewById(id);
      if (layoutFour == null) {
        break missingId;
      }

      id = 2131298610;
      DinTextView dinTextOne = (DinTextView) rootView.findViewById(id);
      if (dinTextOne == null) {
        break missingId;
      }

      id = 2131298688;
      DinTextView dinTextTwo = (DinTextView) rootView.findViewById(id);
      if (dinTextTwo == null) {
        break missingId;
      }

      id = 2131298727;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131298737;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131298759;
      DinTextView dinTextThree = (DinTextView) rootView.findViewById(id);
      if (dinTextThree == null) {
        break missingId;
      }

      id = 2131298814;
      DinTextView dinTextFour = (DinTextView) rootView.findViewById(id);
      if (dinTextFour == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException instead of the missing-view message.
      return new DialogHomeAdVideoBinding((LinearLayout) rootView, imageView, layoutOne, layoutTwo,
          layoutThree, layoutFour, dinTextOne, dinTextTwo, textOne, textTwo, dinTextThree,
          dinTextFour);
    }
    // getResourceName resolves the failing id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
