/*
 * Binds the dialog_new_cash_cow layout to a RelativeLayout root and eleven child views: two
 * images, a close control, a plain and a click-guarded layout, a list and five texts. Either
 * inflate overload inflates detached and calls bind, which looks up every child by id in a fixed
 * order. The first missing child stops the lookup and makes bind throw, so an instance always
 * holds all eleven views.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.sjlsb.R;

public final class DialogNewCashCowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * bind casts the found view to NoDoubleClickImageView, so the layout must declare this view with
   * that class.
   */
  @NonNull
  public final NoDoubleClickImageView closeImage;

  @NonNull
  public final LinearLayout layoutOne;

  /**
   * Typed as NoDoubleClickLinearLayout; bind's cast fails if the layout declares this view as a
   * plain LinearLayout.
   */
  @NonNull
  public final NoDoubleClickLinearLayout clickLayout;

  /**
   * A CustomRecyclerView; the binding only holds it, and adapters and layout managers are set
   * elsewhere.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  /**
   * Stores the views it is given with no checks; bind makes sure they come from one inflated tree.
   */
  public DialogNewCashCowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull NoDoubleClickImageView closeImage,
      @NonNull LinearLayout layoutOne, @NonNull NoDoubleClickLinearLayout clickLayout,
      @NonNull CustomRecyclerView recyclerView, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.closeImage = closeImage;
    this.layoutOne = layoutOne;
    this.clickLayout = clickLayout;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCashCowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not applied until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCashCowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root rather than the parent,
    // which bind needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.dialog_new_cash_cow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCashCowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each break leaves id on the view that failed. For example, if both images are found but the
    // close control is not, id holds 2131296784 and the later eight lookups never run.
    missingId: {
      id = 2131296770;
      ImageView imageOne = (ImageView) rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131296771;
      ImageView imageTwo = (ImageView) rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131296784;
      NoDoubleClickImageView closeImage = (NoDoubleClickImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131297712;
      LinearLayout layoutOne = (LinearLayout) rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = 2131297779;
      NoDoubleClickLinearLayout clickLayout = (NoDoubleClickLinearLayout) rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = 2131298176;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131298627;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131298650;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131298689;
      TextView textThree = (TextView) rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131298690;
      TextView textFour = (TextView) rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131298806;
      TextView textFive = (TextView) rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogNewCashCowBinding((RelativeLayout) rootView, imageOne, imageTwo, closeImage,
          layoutOne, clickLayout, recyclerView, textOne, textTwo, textThree, textFour, textFive);
    }
    // getResourceName resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
